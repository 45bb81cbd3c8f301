/*
 * Phone-and-password login form. initView binds the fields, fills the phone box with the number
 * saved in preferences and attaches the passport helper's watchers. A click on a row layout moves
 * focus into its edit box, and the login button reads and validates the input before passing it to
 * the LoginPresenter. Results come back through dispLoginSucess and dispLoginFail and go on to the
 * listener set by setOnLoginFragmentListener. Focus changes also re-point an outside view's
 * right-hand focus target at the focused control.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.PassportHelper;
import wd.android.app.presenter.LoginPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.LoginActivity;
import wd.android.app.ui.interfaces.ILoginView;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 登录输入页面
 * 
 */
@SuppressLint("ValidFragment")
public class LoginInputFragment extends MyBaseFragment implements
		View.OnClickListener, View.OnFocusChangeListener, ILoginView {

	private LinearLayout phoneLayout;
	private LinearLayout passwordLayout;
	private EditText phoneEdit;
	private EditText passwordEdit;
	private TextView errorText;
	private TextView registerButton;
	private TextView loginButton;

	/**
	 * 手机号
	 */
	private String phoneNum;
	/**
	 * 密码
	 */
	private String password;

	private LoginPresenter presenter;

	private LoginFragmentListener loginListener;
	private PassportHelper passportHelper;
	private String logTag = "LoginInputFragment";
	private Context context;
	/**
	 * A view outside this form, passed to the constructor, whose right-hand focus target follows
	 * the focused control; it may be null.
	 */
	private View focusView;
	private String argument;

	public LoginInputFragment(Context context, View focusView, String argument) {
		this.context = context;
		this.focusView = focusView;
		this.argument = argument;
	}

	@Override
	public void closeDialog() {
	}

	@Override
	public void dispLoginFail(String msg) {
		// When no listener is set, results are dropped silently.
		if (loginListener != null) {
			loginListener.onFailure(msg);
		}
	}

	@Override
	public void dispLoginSucess(PersionCentre personCentre) {
		if (loginListener != null) {
			loginListener.onSucess(personCentre);
			Log.d("xyz", "LoginInputFragment PersionCentre  PersionCentre ");
		}
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// Builds a presenter when none is retained; otherwise it rebinds the retained one to this
		// view and context.
		if (presenter == null) {
			this.presenter = new LoginPresenter(this, context);
		} else {
			this.presenter = (LoginPresenter) presenter;
			this.presenter.setParam(this, context);
		}
		return this.presenter;
	}

	@Override
	public int getRootViewId() {
		return R.layout.login_input_zyw;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	/**
	 * 初始化登陆的数据
	 */
	public void initLoginData() {
		phoneNum = phoneEdit.getText().toString().trim();
		// The trimmed number is saved even if validation later rejects it, so initView fills it in
		// next time.
		MyManager.getMyPreference().write("phoneNum", phoneNum);
		password = passwordEdit.getText().toString().trim();
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		passportHelper = PassportHelper.getInstance();
		phoneLayout = (LinearLayout) UIUtils.findView(rootView,
				R.id.login_phone_ln);
		passwordLayout = (LinearLayout) UIUtils.findView(rootView,
				R.id.login_pwd_ln);
		phoneEdit = (EditText) UIUtils.findView(rootView, R.id.phone_num_edit);
		passwordEdit = (EditText) UIUtils.findView(rootView,
				R.id.login_pwd_edit);
		errorText = (TextView) UIUtils.findView(rootView, R.id.error_text);
		registerButton = (TextView) UIUtils.findView(rootView,
				R.id.register_btn);
		loginButton = (TextView) UIUtils.findView(rootView, R.id.login_btn);
		// Focus starts on the phone row, not on its edit box; clicking the row then moves focus
		// into the box.
		phoneLayout.requestFocus();
		String preNum = MyManager.getMyPreference().read("phoneNum", "");
		phoneEdit.setText(preNum);
		passportHelper.setPhoneWatcher(phoneEdit);
		passportHelper.setPasswordWatcher(passwordEdit);

		phoneLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		phoneLayout.setOnFocusChangeListener(this);
		passwordLayout.setOnFocusChangeListener(this);
		phoneEdit.setOnFocusChangeListener(this);
		passwordEdit.setOnFocusChangeListener(this);
		loginButton.setOnFocusChangeListener(this);
		registerButton.setOnFocusChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 输入手机号
		case R.id.login_phone_ln:
			// The box is made focusable first because requestFocus has no effect on a view that is
			// not focusable; the caret is then moved to the end of the text.
			phoneEdit.setFocusable(true);
			phoneEdit.requestFocus();
			phoneEdit.setSelection(phoneEdit.getText().length());
			break;
		// 输入密码
		case R.id.login_pwd_ln:
			passwordEdit.setFocusable(true);
			passwordEdit.requestFocus();
			passwordEdit.setSelection(passwordEdit.getText().length());
			break;
		// 立刻登陆
		case R.id.login_btn:
			initLoginData();
			// Checks run in order and stop at the first failure: empty phone, then empty password,
			// then format. The format check accepts a mobile number or an email address, and only
			// input that passes all three is sent.
			if (TextUtils.isEmpty(phoneNum)) {
				errorText.setText("请输入手机号");
			} else if (TextUtils.isEmpty(password)) {
				errorText.setText("请输入密码");
			} else if (!(Utility.isMobile(phoneNum))
					&& !(Utility.isEmail(phoneNum))) {
				errorText.setText("请输入正确的手机号");
			} else {
				// 登陆接口
				presenter.postData(phoneNum, password);
			}
			break;
		// 跳转到注册界面
		case R.id.register_btn:
			((LoginActivity) getActivity()).replaceRegistFragment();
			break;
		default:
			break;
		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.d("xyz", logTag + "=" + "onFocusChange");
		// An edit box maps to its row layout, so pressing right from the outside view lands on the
		// row rather than inside the box.
		if (hasFocus && focusView != null) {
			switch (v.getId()) {
			case R.id.login_phone_ln:
				focusView.setNextFocusRightId(R.id.login_phone_ln);
				break;
			case R.id.phone_num_edit:
				focusView.setNextFocusRightId(R.id.login_phone_ln);
				break;
			case R.id.login_pwd_ln:
				focusView.setNextFocusRightId(R.id.login_pwd_ln);
				break;
			case R.id.login_pwd_edit:
				focusView.setNextFocusRightId(R.id.login_pwd_ln);
				break;
			case R.id.login_btn:
				focusView.setNextFocusRightId(R.id.login_btn);
				break;
			case R.id.register_btn:
				focusView.setNextFocusRightId(R.id.register_btn);
				break;
			default:
				break;
			}
		}

	}

	public void setOnLoginFragmentListener(LoginFragmentListener loginListener) {
		this.loginListener = loginListener;
	}

	@Override
	public void showToast(String msg) {
		// Presenter messages use the same error line as validation and replace any earlier text.
		errorText.setText(msg);
	}

	/**
	 * 登录逻辑回调接口
	 */
	public interface LoginFragmentListener {
		public void onSucess(PersionCentre personCentre);

		public void onFailure(String content);
	}
}

/*
 * Runs a phone registration form with fields for phone, captcha image code, SMS code, password and
 * confirmation. Clicks validate the trimmed input in a fixed order and then call RegistPresenter.
 * The presenter answers through showToast, dispImageView and the login callbacks, which pass
 * results on to OnRegistFragmentListener; that listener must be set before a success or login
 * result arrives. Focus changes restyle the captcha and point the host container's right-focus at
 * the row that has focus. Registration is blocked until an SMS code has been requested.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.PassportHelper;
import wd.android.app.presenter.RegistPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.interfaces.IRegistView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class RegistFragment extends MyBaseFragment implements View.OnClickListener,
		View.OnFocusChangeListener, IRegistView {

	/**
	 * Used only in debug log lines.
	 */
	private String tag = "RegistFragment";
	private EditText phoneEdit;
	private EditText passwordEdit;
	private EditText confirmPasswordEdit;
	private EditText imageCodeEdit;
	private EditText smsCodeEdit;
	ImageView captchaImage;
	private TextView registButton;
	private TextView getSmsCodeButton;
	private TextView hintView;
	private LinearLayout phoneLayout;
	private LinearLayout imageCodeLayout;
	private LinearLayout smsCodeLayout;
	private LinearLayout passwordLayout;
	private LinearLayout confirmPasswordLayout;
	private String phone;
	private String imageCode;
	private String password;
	private String smsCode;
	private String confirmPassword;

	private RegistPresenter presenter;
	/**
	 * Set true once an SMS request is sent for a phone number in the right format, and never set
	 * back to false in this class.
	 */
	private boolean smsRequested = false;
	private Context context;
	private PassportHelper passportHelper;
	private OnRegistFragmentListener listener;
	/**
	 * Container whose next-focus-right id is rewritten on focus changes; when it is null that
	 * routing is skipped.
	 */
	private View rootView2;

	public RegistFragment(Context context, View rootView) {
		this.context = context;
		this.rootView2 = rootView;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_regist;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Loads the first captcha image; the presenter from getPresenter must already exist.
		presenter.getPicture();
	}

	/**
	 * Every field is trimmed, so the confirmation is compared trimmed against the trimmed
	 * password.
	 */
	public void ininRegistData() {
		phone = phoneEdit.getText().toString().trim();
		imageCode = imageCodeEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();
		smsCode = smsCodeEdit.getText().toString().trim();
		confirmPassword = confirmPasswordEdit.getText().toString().trim();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		// The phone field gets the phone watcher. The two password fields, the image code field
		// and the SMS code field all get the password watcher.
		passportHelper = PassportHelper.getInstance();
		phoneLayout = (LinearLayout) UIUtils.findView(view,
				R.id.regist_phone_ll);
		// Focus starts on the phone row, so the form opens at its first field.
		phoneLayout.requestFocus();
		imageCodeLayout = (LinearLayout) UIUtils.findView(view,
				R.id.regist_authcode_ll);
		smsCodeLayout = (LinearLayout) UIUtils.findView(view,
				R.id.regist_yzm_ll);
		passwordLayout = (LinearLayout) UIUtils.findView(view,
				R.id.regist_password_ll);
		confirmPasswordLayout = (LinearLayout) UIUtils.findView(view,
				R.id.regist_password2_ll);
		phoneEdit = (EditText) UIUtils.findView(view, R.id.regist_phone_et);
		imageCodeEdit = (EditText) UIUtils
				.findView(view, R.id.regist_authcode_et);
		smsCodeEdit = (EditText) UIUtils.findView(view, R.id.regist_yzm_et);
		passwordEdit = (EditText) UIUtils.findView(view,
				R.id.regist_password_et);
		confirmPasswordEdit = (EditText) UIUtils.findView(view,
				R.id.regist_password2_et);
		passportHelper.setPhoneWatcher(phoneEdit);
		passportHelper.setPasswordWatcher(passwordEdit);
		passportHelper.setPasswordWatcher(confirmPasswordEdit);
		passportHelper.setPasswordWatcher(imageCodeEdit);
		passportHelper.setPasswordWatcher(smsCodeEdit);
		captchaImage = (ImageView) UIUtils.findView(view, R.id.authcode_iv);
		registButton = (TextView) UIUtils.findView(view, R.id.regist_btn_enter);
		getSmsCodeButton = (TextView) UIUtils.findView(view,
				R.id.regist_getyzm_b);
		getSmsCodeButton.setBackgroundResource(R.drawable.regist_background);
		hintView = (TextView) UIUtils.findView(view, R.id.regist_hint_tv);
		// Focus changes are watched on the captcha, the five rows and the register button.
		captchaImage.setOnFocusChangeListener(this);
		phoneLayout.setOnFocusChangeListener(this);
		imageCodeLayout.setOnFocusChangeListener(this);
		smsCodeLayout.setOnFocusChangeListener(this);
		passwordLayout.setOnFocusChangeListener(this);
		confirmPasswordLayout.setOnFocusChangeListener(this);
		registButton.setOnFocusChangeListener(this);

		getSmsCodeButton.setOnClickListener(this);
		captchaImage.setOnClickListener(this);
		registButton.setOnClickListener(this);
		// A click on a row moves focus into that row's EditText; see the cases below.
		phoneLayout.setOnClickListener(this);
		imageCodeLayout.setOnClickListener(this);
		smsCodeLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		confirmPasswordLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Rules are checked in this order: phone not empty, phone format, image code, SMS code,
		// password, confirmation, match, length of at least 6, SMS requested. The first rule that
		// fails writes its hint and stops. For example, a valid phone with codes filled in and
		// password and confirmation both "abc12" passes the match check and stops at the length
		// check.
		case R.id.regist_btn_enter:
			ininRegistData();
			if (TextUtils.isEmpty(phone)) {
				hintView.setText("手机号为空！");
				return;
			}
			if (!Utility.checkPhone(phone)) {
				hintView.setText("手机号格式不正确！");
				return;
			}
			if (TextUtils.isEmpty(imageCode)) {
				hintView.setText("请输入图片验证码！");
				return;
			}
			if (TextUtils.isEmpty(smsCode)) {
				hintView.setText("请输入短信验证码！");
				return;
			}
			if (TextUtils.isEmpty(password)) {
				hintView.setText("请输入密码！");
				return;
			}
			if (TextUtils.isEmpty(confirmPassword)) {
				hintView.setText("请再次输入密码！");
				return;
			}
			// The empty-checks in this condition always hold here, because the earlier returns
			// have already ruled those cases out.
			if (!TextUtils.isEmpty(password)
					&& !TextUtils.isEmpty(confirmPassword)
					&& !password.equals(confirmPassword)) {
				hintView.setText("两次密码不匹配！");
				return;
			}
			if (!TextUtils.isEmpty(password) && password.length() < 6) {
				hintView.setText("密码不足六位！");
				return;
			}
			// Only checks that an SMS request was sent, not that it succeeded.
			if (!smsRequested) {
				hintView.setText("还未获取短信验证码！");
				return;
			}
			// The image code is not part of the registration call; it is sent only with the SMS
			// request.
			presenter.regist(phone, smsCode, password);
			break;
		case R.id.authcode_iv:
			// Tapping the captcha image fetches a new one.
			presenter.getPicture();
			break;
		case R.id.regist_getyzm_b:
			// The checks here run empty phone, empty image code, then format, in an order
			// different from the register button's. smsRequested turns true as soon as the request
			// call returns, whatever the server replies.
			ininRegistData();
			if (TextUtils.isEmpty(phone)) {
				hintView.setText("请输入手机号！");
				return;
			}

			if (TextUtils.isEmpty(imageCode)) {
				hintView.setText("请输入图片验证码！");
				return;
			}

			if (Utility.checkPhone(phone)) {
				presenter.getMessage(phone, imageCode);
				smsRequested = true;
			} else {
				hintView.setText("手机号格式不正确！");
			}
			// Runs after both the request and the format error, but not after the early returns
			// above.
			phoneEdit.setFocusable(true);
			phoneEdit.requestFocus();
			break;
		case R.id.regist_phone_ll:
			phoneEdit.setFocusable(true);
			phoneEdit.requestFocus();

			break;
		case R.id.regist_authcode_ll:
			imageCodeEdit.setFocusable(true);
			imageCodeEdit.requestFocus();
			break;
		case R.id.regist_yzm_ll:
			smsCodeEdit.setFocusable(true);
			smsCodeEdit.requestFocus();
			break;
		case R.id.regist_password_ll:
			passwordEdit.setFocusable(true);
			passwordEdit.requestFocus();
			break;

		case R.id.regist_password2_ll:
			confirmPasswordEdit.setFocusable(true);
			confirmPasswordEdit.requestFocus();
			break;
		default:
			break;
		}
	}

	@Override
	public BasePresenter getPresenter(BasePresenter p) {
		// Binds the presenter to the Context from the constructor, not to mActivity.
		if (p == null) {
			presenter = new RegistPresenter(context, this);
		} else {
			presenter = (RegistPresenter) p;
			presenter.setParam(context, this);
		}
		return presenter;
	}

	@Override
	public void closeDialog() {

	}

	@Override
	public void showToast(String message) {
		hintView.setText(message);
		if ("注册成功".equals(message)) {
			listener.onSucess(phone, password);
		}
	}

	@Override
	public void dispImageView(Bitmap bitmap) {
		// The Handler is tied to the calling thread's Looper, so that thread must have one; the
		// bitmap is shown later by RegistImageRunnable.
		new Handler().post(new RegistImageRunnable(this, bitmap));
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Padding is 0 while the captcha is focused and the view_padding dimension when it is not.
		// The background is translucent ARGB when focused and fully transparent otherwise.
		int padding = 0;
		Log.d("lsz", tag + "=onFocusChange");
		if (v.getId() == R.id.authcode_iv) {
			if (hasFocus) {
				captchaImage.setBackgroundColor(0xA6424953);
			} else {
				padding = (int) getResources().getDimension(
						R.dimen.view_padding);
				captchaImage.setBackgroundColor(0x00000000);
			}
			v.setPadding(padding, padding, padding, padding);
		}
		// point the container's right focus at the row that owns the focused view
		if (hasFocus && rootView2 != null) {
			// Each EditText and its row map to that row's id, and the button maps to itself. For
			// example, focus on regist_yzm_et sets next-right to regist_yzm_ll.
			switch (v.getId()) {
			case R.id.regist_phone_et:
				rootView2.setNextFocusRightId(R.id.regist_phone_ll);
				break;
			case R.id.regist_phone_ll:
				Log.d("lsz", tag + "=regist_phone_ll");
				rootView2.setNextFocusRightId(R.id.regist_phone_ll);
				break;

			case R.id.regist_authcode_et:
				rootView2.setNextFocusRightId(R.id.regist_authcode_ll);
				break;
			case R.id.regist_authcode_ll:
				rootView2.setNextFocusRightId(R.id.regist_authcode_ll);
				break;

			case R.id.regist_yzm_et:
				rootView2.setNextFocusRightId(R.id.regist_yzm_ll);
				break;
			case R.id.regist_yzm_ll:
				rootView2.setNextFocusRightId(R.id.regist_yzm_ll);
				break;

			case R.id.regist_password_et:
				rootView2.setNextFocusRightId(R.id.regist_password_ll);
				break;
			case R.id.regist_password_ll:
				rootView2.setNextFocusRightId(R.id.regist_password_ll);
				break;

			case R.id.regist_password2_et:
				rootView2.setNextFocusRightId(R.id.regist_password2_ll);
				break;
			case R.id.regist_password2_ll:
				rootView2.setNextFocusRightId(R.id.regist_password2_ll);
				break;
			case R.id.regist_btn_enter:
				rootView2.setNextFocusRightId(R.id.regist_btn_enter);
				break;
			default:
				break;

			}
			
		}
	}

	@Override
	public void dispLoginSucess(PersionCentre info) {
		listener.onLoginSucess(info);
	}

	@Override
	public void dispLoginFail(String msg) {
		// Reports failure through onFailure, not onLoginFailure, and msg is not passed on.
		listener.onFailure();
	}

	public void setOnRegistFragmentListener(OnRegistFragmentListener listener) {
		this.listener = listener;
	}

	/**
	 * Implemented by the host to react to registration success and failure and to the login that
	 * may follow registration.
	 */
	public interface OnRegistFragmentListener {

		public void onSucess(String phone, String password);

		public void onFailure();

		public void onLoginSucess(PersionCentre info);

		public void onLoginFailure();

	}

}

/*
 * Runs a registration dialog with phone, image captcha, SMS code, password and confirmation
 * inputs, backed by a RegistPresenter. setupView wires the views and at once asks the presenter
 * for a captcha image, so getPresenter must already have set the field. Tapping the captcha
 * fetches a fresh one. The SMS button checks phone and captcha and requests a code, which sets the
 * flag the register button needs. Register validates every field in a fixed order and stops at the
 * first failure with a toast; the presenter's results return through IRegistView and go to the
 * OnRegistLoginListener from the constructor.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.PassportHelper;
import wd.android.app.presenter.RegistPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.ui.interfaces.IRegistView;
import wd.android.custom.view.TVEditText;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 注册对话框
 *
 */
@SuppressLint("ValidFragment")
public class RegistDialog extends MyBaseDialog implements DialogInterface.OnKeyListener, View.OnClickListener, IRegistView {
	//注册结果监听
	public interface OnRegistLoginListener {
		/**
		 * Receives the outcome of registration from dispLoginSucess and dispLoginFail
		 * respectively.
		 */
		void onSucess(PersionCentre persionCentre);

		void onFailure(String errorMsg);
	}

	//其他控件和变量
	Context context;
	ImageView captchaImage;
	TextView registButton;
	private TextView getSmsCodeButton;
	//注册控件
	private TVEditText phoneInput;
	private TVEditText passwordInput;
	private TVEditText confirmPasswordInput;
	private TVEditText imageCodeInput;
	private TVEditText smsCodeInput;
	private String phone;
	private String imageCode;
	private String password;
	private String smsCode;
	private String confirmPassword;
	private OnRegistLoginListener loginListener;
	//log
	private String logTag = "RegistDialog";
	private RegistPresenter presenter;
	private PassportHelper passportHelper;
	/**
	 * Set once a code request has been sent for a well-formed phone and never reset here, so
	 * changing the phone afterwards does not require a new request.
	 */
	private boolean smsCodeRequested = false;

	public RegistDialog(Context context, OnRegistLoginListener loginListener) {
		this.context = context;
		this.loginListener = loginListener;
	}

	/**
	 * 初始化view
	 */
	@SuppressLint("ResourceAsColor")
	private void initViews(View convertView) {
		//初始化注册控件
		passportHelper = PassportHelper.getInstance();
		phoneInput = (TVEditText) UIUtils.findView(convertView, R.id.phone_input);
		imageCodeInput = (TVEditText) UIUtils.findView(convertView, R.id.picture_input);
		smsCodeInput = (TVEditText) UIUtils.findView(convertView, R.id.message_input);
		passwordInput = (TVEditText) UIUtils.findView(convertView, R.id.password_input);
		confirmPasswordInput = (TVEditText) UIUtils.findView(convertView, R.id.repassword_input);
		passportHelper.setPhoneWatcher(phoneInput);
		passportHelper.setPasswordWatcher(passwordInput);
		passportHelper.setPasswordWatcher(confirmPasswordInput);
		passportHelper.setPasswordWatcher(imageCodeInput);
		passportHelper.setPasswordWatcher(smsCodeInput);
		captchaImage = (ImageView) UIUtils.findView(convertView, R.id.iv_captcha);
		registButton = (TextView) UIUtils.findView(convertView, R.id.btn_regist);
		getSmsCodeButton = (TextView) UIUtils.findView(convertView, R.id.btn_getmessage);
		getSmsCodeButton.setBackgroundResource(R.drawable.input_edittext_bg3);

		captchaImage.setOnClickListener(this);
		registButton.setOnClickListener(this);
		getSmsCodeButton.setOnClickListener(this);
		// Focus listeners on the captcha and the register button change their look while focused.
		captchaImage.setOnFocusChangeListener(new RegistDialogFocusPaddingListener(this));
		registButton.setOnFocusChangeListener(new RegistDialogFocusColorListener(this));
	}

	@Override
	public boolean cancelable() {
		return true;
	}

	@Override
	public void closeDialog() {
		dismiss();
	}

	@Override
	public void dispImageView(final Bitmap bitmap) {
		// The bitmap is applied by a task posted to a Handler bound to the calling thread's
		// Looper, so it runs after the current message.
		new Handler().post(new RegistDialogSetBitmapTask(this, bitmap));
	}

	@Override
	public void dispLoginFail(String errorMsg) {
		loginListener.onFailure(errorMsg);
	}

	@Override
	public void dispLoginSucess(PersionCentre persionCentre) {
		loginListener.onSucess(persionCentre);
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.item_dialog_regist;
	}

	/**
	 * Adopts a presenter handed back by the framework and rebinds it to this context and view, or
	 * creates one; either way the field used by onClick and setupView is set.
	 */
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		if (presenter == null) {
			this.presenter = new RegistPresenter(context, this);
		} else {
			this.presenter = (RegistPresenter) presenter;
			this.presenter.setParam(context, this);
		}
		return this.presenter;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	/**
	 * 初始化数据
	 */
	public void ininRegistData() {
		// Every field is trimmed, so the confirmation is compared trimmed against the trimmed
		// password.
		phone = phoneInput.getText().toString().trim();
		imageCode = imageCodeInput.getText().toString().trim();
		password = passwordInput.getText().toString().trim();
		smsCode = smsCodeInput.getText().toString().trim();
		confirmPassword = confirmPasswordInput.getText().toString().trim();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_captcha:
				presenter.getPicture();
				break;
			case R.id.btn_getmessage:
				ininRegistData();
				if (TextUtils.isEmpty(phone)) {
					Toast.makeText(context, "请输入手机号！", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(imageCode)) {
					Toast.makeText(context, "请输入图片验证码！", Toast.LENGTH_SHORT).show();
				} else {
					// The format check runs only after both fields are non-empty; the flag is set
					// as soon as the request is dispatched, whatever its result.
					if (Utility.checkPhone(phone)) {
						presenter.getMessage(phone, imageCode);
						smsCodeRequested = true;
					} else {
						Toast.makeText(context, "手机号格式不正确！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.btn_regist:
				ininRegistData();
				// Checks run phone, phone format, captcha, SMS code, password, confirmation; with
				// both phone and password empty only the phone toast appears.
				if (TextUtils.isEmpty(phone)) {
					Toast.makeText(context, "手机号为空！", Toast.LENGTH_SHORT).show();
					break;
				} else if (!Utility.checkPhone(phone)) {
					Toast.makeText(context, "手机号格式不正确！", Toast.LENGTH_SHORT).show();
					break;
				} else if (TextUtils.isEmpty(imageCode)) {
					Toast.makeText(context, "请输入图片验证码！", Toast.LENGTH_SHORT).show();
					break;
				} else if (TextUtils.isEmpty(smsCode)) {
					CusUIUtil.showToast("请输入短信验证码");
					break;
				} else if (TextUtils.isEmpty(password)) {
					CusUIUtil.showToast("请输入密码");
					break;
				} else if (TextUtils.isEmpty(confirmPassword)) {
					CusUIUtil.showToast("请再次输入密码");
					break;
				}
				// Mismatch is tested before length: "abc" against "abd" reports a mismatch, while
				// "abc" twice reports fewer than six characters.
				if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)
						&& !password.equals(confirmPassword)) {
					CusUIUtil.showToast("两次密码不匹配");
					break;
				}
				if (!TextUtils.isEmpty(password)) {
					if (password.length() < 6) {
						CusUIUtil.showToast("密码不足六位");
						break;
					}
				}
				// Registration is refused until a code request has gone out from this dialog.
				if (!smsCodeRequested) {
					CusUIUtil.showToast("还未获取短信验证码");
					break;
				}

				presenter.regist(phone, smsCode, password);
				break;
		}
	}

	@Override
	public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		// Back dismisses the dialog but returns false, so the event also continues to default
		// handling.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				dismiss();
				break;
		}
		return false;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {
	}

	/**
	 * 初始化控件并获取图片验证码
	 */
	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		getDialog().setOnKeyListener(this);
		initViews(convertView);
		presenter.getPicture();

	}

	@Override
	public void showToast(String toast) {
		Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
	}


}

/*
 * Shows an email registration form with a captcha image and runs its network work on plain
 * background threads. initView binds the fields and loads a first captcha. Clicking the image
 * loads another captcha. The submit button copies the field text into fields and starts
 * RegistSubmitTask, with the token kept in the captcha image's tag.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.List;

import wd.android.app.ui.inteface.CommonInterface;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsEmailRegistFragmet extends MyBaseFragment implements View.OnClickListener
{
	private EditText emailEdit;
	private EditText passwordEdit;
	private EditText captchaEdit;
	private Button submitButton;
	ImageView captchaImage;
	String email, captcha, password, verifyToken;

	private Context context;

	public CctvNewsEmailRegistFragmet(CommonInterface notifyListener, List<RelativeLayout> menuList2, Context context, FragmentHelper mFragmentHelper)
	{
		this.context = context;
	}

	/**
	 * 获取验证码
	 */
	public void getVerifyCode()
	{
		String opencachedata = "http://reg.tvportal.example/simple/verificationCode.action";
		// The Handler is made on the calling thread, the main thread when called from initView or
		// onClick, so the load task can post back to it.
		loadVerificationCodeImage(opencachedata, new Handler(), captchaImage);

	}

	/**
	 * 初始化数据
	 */
	public void initRegistData()
	{
		email = emailEdit.getText().toString();
		captcha = captchaEdit.getText().toString();
		password = passwordEdit.getText().toString();
	}

	/**
	 * 初始化UI
	 */
	public void initUI(View view)
	{
		emailEdit = (EditText) UIUtils.findView(view, 2131362113);
		passwordEdit = (EditText) UIUtils.findView(view, 2131362115);
		captchaImage = (ImageView) UIUtils.findView(view, 2131362117);
		captchaEdit = (EditText) UIUtils.findView(view, 2131362116);
		submitButton = (Button) UIUtils.findView(view, 2131362118);
		captchaImage.setOnFocusChangeListener(new CaptchaFocusListener(this));
		captchaImage.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	public void loadVerificationCodeImage(String url, Handler handler, final ImageView captchaImage)
	{
		new Thread(new CaptchaLoadTask(this, url, handler, captchaImage)).start();
	}

	/**
	 * 邮箱注册提交
	 */
	private void submitRegist()
	{
		// The token is read from the image tag at submit time; it is null if nothing has set the
		// tag, and a non-String tag makes the cast throw.
		verifyToken = (String) captchaImage.getTag();
		new Thread(new RegistSubmitTask(this)).start();
	}

	@Override
	public int getRootViewId()
	{
		return 2130903106;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{

	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		initUI(view);
		getVerifyCode();

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case 2131362117:
			getVerifyCode();
			break;
		// No break here: this case refreshes the captcha, shows a toast, and then falls into the
		// submit case below.
		case 2131361969:
			getVerifyCode();
			Toast.makeText(context, "短信验证码",Toast.LENGTH_LONG).show();
			// 继续执行提交
		case 2131362118:
			// Copies the current text into package-visible fields before the task starts, since
			// RegistSubmitTask is given only this fragment.
			initRegistData();
			submitRegist();
			break;

		default:
			break;
		}
	}
}

/*
 * Centered, non-cancelable login form. It reads a phone number or email and a password, checks
 * them locally, and passes them to a LoginPresenter, which reports back through the ILoginView
 * callbacks. getPresenter either creates the presenter or re-binds the one it is given to this
 * view and context. The context comes only from setContext, and both the toasts and the presenter
 * use it, so it has to be set before the dialog is shown. The phone entry is saved to preferences
 * under "phoneNum" on every button click and is pre-filled when the view is built. Login success
 * and failure go to the loginDialogMVPListener passed to the constructor.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.PassportHelper;
import wd.android.app.presenter.LoginPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.interfaces.ILoginView;
import wd.android.custom.MyManager;
import wd.android.custom.view.TVEditText;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class LoginDialog extends MyBaseDialog implements
        DialogInterface.OnKeyListener, View.OnClickListener ,ILoginView{
    private LoginPresenter presenter;
    private TVEditText phoneEdit;
    private TVEditText passwordEdit;
    private String phone;
    private String password;
    private PassportHelper passportHelper;
    Context context;
    TextView loginButton;
    private String tag ="LoginDialog";
	private loginDialogMVPListener mvpListener;
    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId() {
        return 2130903085;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // With no existing presenter a new one is created. Otherwise the given one is cast to
        // LoginPresenter and re-bound with setParam, so it reports to this dialog and not to an
        // earlier one.
        if (presenter == null) {
            this.presenter = new LoginPresenter(this, context);
            return this.presenter;
        } else {
            this.presenter = (LoginPresenter) presenter;
            this.presenter.setParam(this, context);
            return this.presenter;
        }
    }

    @Override
    public int getTheme() {
        return MYTHEME3;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {

    }

    @SuppressLint("ResourceAsColor")
	@Override
    public void setupView(View view, Bundle savedInstanceState) {
        // The dialog handles its own key events through onKey below.
        getDialog().setOnKeyListener(this);
        passportHelper = PassportHelper.getInstance();
        // 获取手机号码输入框
        phoneEdit = (TVEditText) UIUtils.findView(view, R.id.login_phone_edittext);
        // 获取密码输入框
        passwordEdit = (TVEditText) UIUtils.findView(view, R.id.login_psw_edittext);
        //设置输入框监听
        passportHelper.setPhoneWatcher(phoneEdit);
        passportHelper.setPasswordWatcher(passwordEdit);
        // 登录按钮
        loginButton = (TextView) UIUtils.findView(view, R.id.login_button);
        // The phone field takes focus first so typing can start at once.
        phoneEdit.requestFocus();
        phoneEdit.setHint("手机号");
        passwordEdit.setHint("密码");
        // Defaults to an empty string when no number has been saved, leaving the field blank.
        String phoneNum = MyManager.getMyPreference().read("phoneNum","");
        phoneEdit.setText(phoneNum);
        loginButton.setOnClickListener(this);
        loginButton.setOnFocusChangeListener(new LoginDialogFocusListener(LoginDialog.this));
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back dismisses the dialog but returns false, so the event is not reported as
                // consumed here.
                dismiss();
                return false;
            default:
                break;
        }
        return false;
    }

    public void showDialog(FragmentHelper helper) {
        helper.showDialog(null, LoginDialog.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                // initData reads and trims both fields and saves the phone value before any check.
                // Even empty or invalid input is therefore written to preferences.
                initData();
                // Checks run in order: an empty phone shows the first toast; a phone with an empty
                // password shows the second; if both are filled but the value is neither a mobile
                // number nor an email by Utility's rules, the third toast shows. Only when all
                // checks pass does postData send the credentials.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    break;
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Utility.isMobile(phone) || Utility.isEmail(phone)) {
                    presenter.postData(phone, password);
                } else {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

	@Override
	public void showToast(String message) {
		// Null or empty messages are ignored, so no blank toast appears.
		if(!TextUtils.isEmpty(message)){
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public void dispLoginSucess(PersionCentre bean) {
		// Results are dropped when no listener was given.
		if(mvpListener !=null){
			mvpListener.onSucess(bean);
		}
	}

	@Override
	public void dispLoginFail(String message) {
		if(mvpListener !=null){
			mvpListener.onFailure(message);
		}
		
	}

	/**
	 * 初始化登录数据
	 */
	public void initData() {
		phone = phoneEdit.getText().toString().trim();
		MyManager.getMyPreference().write("phoneNum", phone);
		password = passwordEdit.getText().toString().trim();	

	}
	 /**
	  * The only constructor, so every instance carries its listener from creation.
	  */
	 public LoginDialog(loginDialogMVPListener listener) {
	    	this.mvpListener = listener;
	    }

	public interface loginDialogMVPListener {
		void onFailure(String message);
		public void onSucess(PersionCentre bean);
	}
}

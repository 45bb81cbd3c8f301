/*
 * Handles phone-number registration in a dialog: it loads an image code, requests an SMS code once
 * the phone number and image code are filled in, and registers with the phone number, SMS code and
 * password. setupView binds the views and starts the image-code load. Clicks on send and register
 * first copy the inputs into fields through ininRegistData and check them with toasts, then start
 * a thread whose runnable reads those fields and calls the shared PassportModel. Replies come back
 * through ReplyListener to VerifyHandler, which shows the text and closes the dialog once
 * registration succeeds. Clicking the image code fetches a new one.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import wd.android.app.R;
import wd.android.app.model.PassportModel;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.app.global.UrlData;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.tool.Utility;
import wd.android.custom.view.TVEditText;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

/**
 * 注册对话框
 */
@SuppressLint("ValidFragment")
public class RegistDialog2 extends MyBaseDialog implements DialogInterface.OnKeyListener,
        View.OnClickListener {

    private TVEditText phoneEdit; // 手机号
    private TVEditText verifyCodeEdit; // 验证码
    private TVEditText smsCodeEdit;
    private TVEditText passwordEdit; // 登录密码
    private TVEditText confirmPasswordEdit; // 确认密码
    private String registTag = "RegistDialog";
    TextView registButton; // 注册按钮
    ImageView verifyImage; // 验证码图片
    /**
     * Base address for the SMS request string built in requestSmsCode.
     */
    private String smsUrl = UrlData.smscode_url;
    TextView sendCodeButton;    // 发送短信验证码按钮
    /**
     * Receives every model reply as a Message; a reply with what 1 closes the dialog.
     */
    MyHandler handler = new VerifyHandler(this);

    Context context;
    /**
     * phone, smsCode and password are package-visible because the request runnables read them on
     * their own threads; they hold whatever the last ininRegistData call read.
     */
    String phone;
    private String verifyCode;  // 图形验证码
    String smsCode;             // 短信验证码
    String password;            // 密码
    private String confirmPassword;  // 确认密码
    /**
     * Set in requestSmsCode from the image view's tag, which is the key onSucess stored with the
     * last loaded image.
     */
    String verifyCodeTag;  // 验证码标志值
    /** Sends the image code, SMS and register requests; built on the thread that builds the dialog. */
    final PassportModel passportModel;

    /**
     * The only constructor; the context is needed for the toasts and the model.
     */
    public RegistDialog2(Context mcontext) {
        context = mcontext;
        passportModel = new PassportModel(mcontext);
    }

    @Override
    public void setupView(View view, Bundle bundle) {
        getDialog().setOnKeyListener(this);
        // bindViews must come before getVerifyCode, which hands verifyImage to the loader thread.
        bindViews(view);
        getVerifyCode();	// 获取图形验证码
    }

    @Override
    public void setupData(Bundle arg0) {

    }

    @Override
    public int getTheme() {
        return MYTHEME3;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.dialog_mobile_regist;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @SuppressLint("ResourceAsColor")
    private void bindViews(View view) {
        phoneEdit = UIUtils.findView(view,
                R.id.edittext_registDialog_phone);
        verifyCodeEdit = UIUtils.findView(view,
                R.id.edittext_registDialog_code);
        smsCodeEdit = UIUtils.findView(view,
                R.id.edittext_registDialog_smscode);
        passwordEdit = UIUtils.findView(view,
                R.id.edittext_registDialog_password);
        confirmPasswordEdit = UIUtils.findView(view,
                R.id.edittext_registDialog_confirmPassword);
        verifyImage = UIUtils.findView(view,
                R.id.imageview_registDialog_verifyCode);
        registButton = UIUtils.findView(view,
                R.id.textview_registDialog_regist);	 // 注册按钮
        sendCodeButton = UIUtils.findView(view,
                R.id.textview_registDialog_sendcode);
        verifyImage.setOnClickListener(this);
        registButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        // Each focus listener restyles its own view; the register button uses
        // HintTextFocusListener, which behaves like the send-code listener.
        verifyImage.setOnFocusChangeListener(new VerifyImageFocusListener(this));
        sendCodeButton.setOnFocusChangeListener(new RegistButtonFocusListener(this));
        registButton.setOnFocusChangeListener(new HintTextFocusListener(this));
    }

    /**
     * 获取验证码的请求方法
     */
    public void getVerifyCode() {
        // Each call starts a new load that replaces the image and its tag on success, so a later
        // SMS request uses the key of the newest image.
        String verifyCode_url = UrlData.verifycode_url; // 获取图片验证码的地址
        loadVerificationCodeImage(verifyCode_url, new Handler(), verifyImage);
    }

    /**
     * 读取输入框中填写的数据
     */
    public void ininRegistData() {
        // Trims every input except confirmPassword, so the match check compares a trimmed password
        // with the raw repeat. Example: typing "abc " in both fields gives "abc" against "abc "
        // and the mismatch toast.
        phone = phoneEdit.getText().toString().trim();
        verifyCode = verifyCodeEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        smsCode = smsCodeEdit.getText().toString().trim();
        confirmPassword = confirmPasswordEdit.getText().toString();
    }

    /**
     * 启动线程加载图片验证码
     */
    public void loadVerificationCodeImage(String verifyCodeUrl,
                                          Handler handler, ImageView imageView2) {
        new Thread(new VerifyCodeImageLoader(this, verifyCodeUrl, handler,
                imageView2)).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_registDialog_verifyCode: // 点击图片验证码时会重新请求新的值
                getVerifyCode();   // 点击更换验证码事件
                break;
            case R.id.textview_registDialog_sendcode: // 发送短信验证码
                ininRegistData();
                // Checks run in order: empty phone, empty image code, then the phone format
                // through Utility.checkPhone; only a phone that passes all three sends the
                // request.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请输入手机号！", Toast.LENGTH_SHORT)
                            .show();
                } else if (TextUtils.isEmpty(verifyCode)) {
                    Toast.makeText(context, "请输入验证码！", Toast.LENGTH_SHORT)
                            .show();
                } else if (Utility.checkPhone(phone)) {
                    // 请求发送短信验证
                    requestSmsCode();
                } else {
                    Toast.makeText(context, "手机号格式不正确！", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.textview_registDialog_regist: // 注册
                ininRegistData();
                // Checks stop at the first failure: SMS code, password, repeat, then equality; the
                // image code is not checked here.
                if (TextUtils.isEmpty(smsCode)) {
                    CusUIUtil.showToast("请输入短信验证码");
                    break;
                }
                if (TextUtils.isEmpty(password)) {
                    CusUIUtil.showToast("请输入密码");
                    break;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    CusUIUtil.showToast("请再次输入密码");
                    break;
                }
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword) && !password.equals(confirmPassword)){
                    CusUIUtil.showToast("两次密码不匹配");
                    break;
                }
                // Registration reads phone, smsCode and password from the fields that
                // ininRegistData has just refreshed.
                registPhone();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back dismisses the dialog but returns false, so the key is not consumed.
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return false;
        }
        return false;
    }

    /**
     * 请求注册接口
     */
    public void registPhone() {
        String phonereg_ur = UrlData.phonereg_ur; // 手机号注册接口
        new Thread(new PhoneRegistRunnable(this, phonereg_ur))
                .start();
    }

    /**
     * 进行短信的请求操作
     */
    private void requestSmsCode() {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
            return;
        }
        // 获取图形验证码的tag
        verifyCodeTag = (String) verifyImage.getTag();
        // 构建短信请求接口字符串
        String smsCode_url = smsUrl + "?method=getRequestVerifiCodeM&mobile="
                + phone + "&verfiCodeType=1&verificationCode=" + verifyCode;
        // 请求发送短信验证
        new Thread(new SmsCodeSendThread(this, smsCode_url)).start();
    }

    /**
     * Results of the SMS and register requests: msg.obj is the text shown in a toast; what 1
     * (registered) also closes the dialog.
     */
    static class VerifyHandler extends MyHandler {
        final RegistDialog2 dialog;

        VerifyHandler(RegistDialog2 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMsg(Message msg) {
            // An obj that is not a String skips the toast, but what 1 still closes the dialog.
            if (msg.obj instanceof String) {
                Toast.makeText(dialog.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 1) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Fetches the image code through the model, which keeps the session id (JSESSIONID cookie)
     * that its SMS request sends back; the image shows the code with the id as its tag. The model
     * reads the same address and answers on the main thread, so url and handler go unused.
     */
    static class VerifyCodeImageLoader implements Runnable, IPassportModel.getPictureListener {
        final RegistDialog2 dialog;
        final ImageView imageView;

        VerifyCodeImageLoader(RegistDialog2 dialog, String url, Handler handler, ImageView imageView) {
            this.dialog = dialog;
            this.imageView = imageView;
        }

        @Override
        public void run() {
            dialog.passportModel.loadPicture(this);
        }

        @Override
        public void onSucess(Bitmap bitmap, String key) {
            imageView.setImageBitmap(bitmap);
            imageView.setTag(key);
        }

        @Override
        public void onFailure() {
        }
    }

    /**
     * Asks the model for the SMS code within the image code's session; the model builds the same
     * address from the dialog's phone and image code.
     */
    static class SmsCodeSendThread implements Runnable {
        final RegistDialog2 dialog;

        SmsCodeSendThread(RegistDialog2 dialog, String url) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // Reads phone and verifyCode when the thread runs; success posts what 0, so the dialog
            // stays open for the SMS code to be entered.
            dialog.passportModel.getMessage(dialog.phone, dialog.verifyCode, new ReplyListener(dialog, 0));
        }
    }

    /** Registers phone, SMS code and password through the model, which builds the same address. */
    static class PhoneRegistRunnable implements Runnable {
        final RegistDialog2 dialog;

        PhoneRegistRunnable(RegistDialog2 dialog, String url) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // Success posts what 1, so the dialog closes after the toast.
            dialog.passportModel.regist(dialog.phone, dialog.smsCode, dialog.password,
                    new ReplyListener(dialog, 1));
        }
    }

    /** The model's reply goes to the handler; success sends successWhat (1, registered, closes). */
    static class ReplyListener implements IPassportModel.getMessageListener,
            IPassportModel.regsitListener {
        final RegistDialog2 dialog;
        final int successWhat;

        ReplyListener(RegistDialog2 dialog, int successWhat) {
            this.dialog = dialog;
            this.successWhat = successWhat;
        }

        @Override
        public void onSucess(String result) {
            // obtainMessage plus sendToTarget queues the result on the handler's thread, whichever
            // thread the model calls back on.
            dialog.handler.obtainMessage(successWhat, result).sendToTarget();
        }

        @Override
        public void onFailure(String message) {
            // Failures always post what 0, so the dialog stays open.
            dialog.handler.obtainMessage(0, message).sendToTarget();
        }
    }

    /** The image code shows a dark frame while focused (as RegistDialog's captcha). */
    static class VerifyImageFocusListener implements View.OnFocusChangeListener {
        final RegistDialog2 dialog;

        VerifyImageFocusListener(RegistDialog2 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When focused the view gets no padding and a tinted background; when unfocused it
            // gets padding from a dimension resource and a transparent background.
            int pad = 0;
            if (hasFocus) {
                dialog.verifyImage.setBackgroundColor(0xA6424953);
            } else {
                pad = (int) dialog.getResources().getDimension(2131230721);
                dialog.verifyImage.setBackgroundColor(0);
            }
            v.setPadding(pad, pad, pad, pad);
        }
    }

    /** The send-code button switches colour with focus (as RegistDialog's button). */
    static class RegistButtonFocusListener implements View.OnFocusChangeListener {
        final RegistDialog2 dialog;

        RegistButtonFocusListener(RegistDialog2 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Picks one of two colour resources according to focus and paints it as the
            // background.
            v.setBackgroundColor(dialog.context.getResources().getColor(
                    hasFocus ? 2131493073 : 2131493053));
        }
    }

    /** The register button switches colour with focus, as the send-code button. */
    static class HintTextFocusListener extends RegistButtonFocusListener {
        HintTextFocusListener(RegistDialog2 dialog) {
            super(dialog);
        }
    }
}

/*
 * Shows a login form with a phone-or-email field and a password field, checks them on the login
 * button and posts them to the login URL. The reply is parsed into a LoginRes and kept in
 * MyManager as "loginUserInfo". On "成功", loadUserInfo reads that entry back to request the user's
 * nickname and face, which UserInfoResponseHandler keeps before closing the dialog. The nested
 * callbacks work on this dialog's fields and report to the MyHandler given at construction.
 * setupView must run before any click, since it finds the inputs that initData reads.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.model.LoginRes;
import wd.android.app.bean.PersionCentre;
import wd.android.app.tool.Utility;
import wd.android.custom.view.TVEditText;
import wd.android.common.http.HttpCallBack;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

/**
 * 登陆
 */
@SuppressLint("ValidFragment")
public class LoginDialog2 extends MyBaseDialog implements
        DialogInterface.OnKeyListener, View.OnClickListener {

    private String tag = "LoginDialog";
    private TVEditText phoneInput;
    private TVEditText passwordInput;
    private String phoneNum;
    private String password;
    TextView loginButton;
    /**
     * Set by create through setContext and read by every toast and by the focus listener's colour
     * lookup; it stays null if the dialog is built with the constructor alone.
     */
    Context context;
    /**
     * Replaced by the parsed login reply whenever LoginResponseHandler can parse one.
     */
    LoginRes loginRes = new LoginRes();
    PersionCentre persionCentre = new PersionCentre();
    /**
     * May be null; each message send checks it first.
     */
    MyHandler handler;

    /**
     * Keeps only the handler; create also sets the context.
     */
    public LoginDialog2(MyHandler handler) {
        this.handler = handler;

    }

    /**
     * Builds the profile URL from the stored login reply, sets the request headers and hands the
     * reply to UserInfoResponseHandler.
     */
    final void loadUserInfo() {
        String url = null;
        try {
            // Reads the LoginRes that LoginResponseHandler stored; if that entry is absent,
            // reading usrid throws inside the try and the catch sends the 4022/4024 message.
            LoginRes userInfo = (LoginRes) MyManager.getData("loginUserInfo");
            // Built in one expression, so url stays null if encoding fails, and then no request is
            // sent below; the userid is URL-encoded before it is appended.
            url = UrlData.newuser_center_api_url + "?" + "client="
                    + URLEncoder.encode("cctv_news_mobile", "UTF-8")
                    + "&method=user.getNickNameAndFace&userid="
                    + URLEncoder.encode(userInfo.usrid, "UTF-8")
                    + "&snap=" + "300x300" + "&format=" + null + "&cb="
                    + "callbackfun";

            String verifyCode = MyManager
                    .getMyPreference()
                    .read("verifycode", "");
            // Set on HttpUtil before exec so the profile request goes out with them; the verify
            // code is whatever was saved under "verifycode", or an empty string.
            HttpUtil.addHeader("User-Agent", "cctv_news_mobile");
            HttpUtil.addHeader("verifycode", verifyCode);

        } catch (Exception e) {
            // Also reached when only reading the preference or adding a header fails; url is
            // already set then, so the request below still goes out after this message.
            if (handler != null) {
                Message msg = handler.getHandler().obtainMessage();
                msg.what = 4022;
                msg.arg1 = 4024;
                msg.sendToTarget();
            }
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(url)) {
            HttpUtil.exec(url, null, new UserInfoResponseHandler(this));
        }
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    /**
     * Builds the dialog with the handler and sets the context that the toasts and the focus
     * listener read.
     */
    public static LoginDialog2 create(Context c, LoginDialogListener l, MyHandler handler) {


        LoginDialog2 f = new LoginDialog2(handler);

        f.setContext(c);


        return f;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.fragment_login_dialog2;
    }



    @Override
    public int getTheme() {
        return MYTHEME3;
    }

    /**
     * Copies the trimmed inputs into phoneNum and password, which postLoginMessage reads. It saves
     * the number under "phoneNum" before any check, so setupView prefills even a rejected entry
     * next time.
     */
    public void initData() {


        phoneNum = phoneInput.getText().toString().trim();
        MyManager.getMyPreference().write("phoneNum", phoneNum);
        password = passwordInput.getText().toString().trim();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.vote_login_btn:
                initData();
                // An empty phone or password shows a toast and breaks out before the tracking
                // event; a badly formed number still reaches the event below.
                if (TextUtils.isEmpty(phoneNum)) {

                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    break;
                } else if (TextUtils.isEmpty(password)) {

                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    // Either a mobile number or an email address is accepted as the user name.
                    if (Utility.isMobile(phoneNum)||Utility.isEmail(phoneNum)) {

                        postLoginMessage(phoneNum, password);
                    } else {

                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }

                MobileAppTrackerHelper.trackEventMy("登陆", "登陆", context);

                break;


            default:
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the dialog but returns false, so the key event is not marked as handled.
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return false;


        }
        return false;
    }

    /**
     * The form body is built from the phoneNum and password fields that initData filled; onClick
     * passes those same values as name and pwd.
     */
    public void postLoginMessage(String name, String pwd) {
        String callback = UrlData.newlogin_url;
        String url = null;
        Map<String, String> account = new HashMap<String, String>();
        account.put("username", phoneNum);
        account.put("password", password);
        try {
            // The login URL is followed by ?from= with the login URL itself URL-encoded, then
            // &service=client_transaction; the same encoded URL goes out as the Referer header.
            url = UrlData.newlogin_url
                    + "?"
                    + "from="
                    + URLEncoder.encode(callback, "UTF-8")
                    + "&service=client_transaction";
            HttpUtil.addHeader("Referer",
                    URLEncoder.encode(callback, "UTF-8"));
            HttpUtil.addHeader("User-Agent", "CNTV_APP_CLIENT_cctv_news_mobile");
        } catch (Exception e) {
            // An encoding failure leaves url null, so this message is all that happens and no
            // request is made.
            if (handler != null) {
                Message msg = handler.getHandler().obtainMessage();
                msg.what = 4019;
                msg.arg1 = 2;
                msg.sendToTarget();
            }
            e.printStackTrace();

        }
        if (!TextUtils.isEmpty(url)) {
            // The reply goes to LoginResponseHandler, which moves on to loadUserInfo when errMsg
            // is "成功".
            HttpUtil.exec(url, account, new LoginResponseHandler(this), true);
        }

    }

    public void setContext(Context context) {

        this.context = context;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setupView(View convertView, Bundle savedInstanceState) {
        // Key events of the dialog window go to onKey.
        getDialog().setOnKeyListener(this);
        phoneInput = (TVEditText) UIUtils.findView(convertView,
                R.id.vote_login_phone);
        passwordInput = (TVEditText) UIUtils.findView(convertView,
                R.id.vote_login_password);
        loginButton = (TextView) UIUtils.findView(convertView,
                R.id.vote_login_btn);

        phoneInput.setHint("手机号");
        passwordInput.setHint("密码");

        // Prefills the phone field with the number saved by the last initData, or leaves it empty.
        String str = MyManager
                .getMyPreference()
                .read("phoneNum", "");
        phoneInput.setText(str);

        loginButton.setOnClickListener(this);
        loginButton.setOnFocusChangeListener(new LoginButtonFocusListener(this));

    }

    public void showDialog(FragmentHelper fragmentHelper) {
        fragmentHelper.showDialog(null, this);
    }

    public interface LoginDialogListener {
        public void addCollection();
        public void cancleCollection();
    }

    /**
     * The login reply (a LoginRes) is kept as "loginUserInfo"; "成功" goes on to fetch the
     * user's nickname and face, anything else reports what 4019, arg1 2 to the handler.
     */
    static class LoginResponseHandler extends HttpCallBack {
        /**
         * Held directly, so the callback writes loginRes and reads context and handler from this
         * dialog.
         */
        final LoginDialog2 dialog;

        LoginResponseHandler(LoginDialog2 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String responseInfo) {
            LoginRes res = null;
            try {
                // A parse error is swallowed and leaves res null, which falls to the failure path
                // without a toast.
                res = JSON.parseObject(responseInfo, LoginRes.class);
            } catch (Exception e) {
            }
            if (res != null) {
                dialog.loginRes = res;
                // Stored even when errMsg is not "成功", so "loginUserInfo" can hold a rejected
                // reply.
                MyManager.putData("loginUserInfo", res);
            }
            if (res != null && "成功".equals(res.errMsg)) {
                // loadUserInfo reads back the entry stored just above.
                dialog.loadUserInfo();
            } else {
                if (res != null && !TextUtils.isEmpty(res.errMsg)) {
                    Toast.makeText(dialog.context, res.errMsg, Toast.LENGTH_SHORT).show();
                }
                // Called directly, so a rejected or unreadable reply sends the same message as a
                // failed request.
                onFailure(null, null);
            }
        }

        @Override
        protected void onFailure(Throwable error, Map<String, Object> ret) {
            if (dialog.handler != null) {
                Message msg = dialog.handler.getHandler().obtainMessage();
                msg.what = 4019;
                msg.arg1 = 2;
                msg.sendToTarget();
            }
        }
    }

    /**
     * The user's nickname and face (a PersionCentre) are kept as "persionCentre", the dialog
     * closes and the handler gets what 4022 (arg1 4024 when the reply is unusable).
     */
    static class UserInfoResponseHandler extends HttpCallBack {
        final LoginDialog2 dialog;

        UserInfoResponseHandler(LoginDialog2 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String responseInfo) {
            PersionCentre centre = null;
            try {
                // An unreadable reply leaves centre null and goes to onFailure, so the dialog
                // stays open.
                centre = JSON.parseObject(responseInfo, PersionCentre.class);
            } catch (Exception e) {
            }
            if (centre == null) {
                onFailure(null, null);
                return;
            }
            dialog.persionCentre = centre;
            MyManager.putData("persionCentre", centre);
            if (dialog.handler != null) {
                Message msg = dialog.handler.getHandler().obtainMessage();
                msg.what = 4022;
                msg.sendToTarget();
            }
            // Dismissed after the 4022 message has been sent.
            dialog.dismiss();
        }

        @Override
        protected void onFailure(Throwable error, Map<String, Object> ret) {
            if (dialog.handler != null) {
                Message msg = dialog.handler.getHandler().obtainMessage();
                msg.what = 4022;
                msg.arg1 = 4024;
                msg.sendToTarget();
            }
        }
    }

    /** Swaps the login button's background colour as it gains or loses focus (as LoginDialog). */
    static class LoginButtonFocusListener implements View.OnFocusChangeListener {
        final LoginDialog2 dialog;

        LoginButtonFocusListener(LoginDialog2 dialog) {
            this.dialog = dialog;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The colour is looked up through the dialog's context, so create must have set
                // it.
                dialog.loginButton.setBackgroundColor(dialog.context.getResources().getColor(2131492925));
            } else {
                dialog.loginButton.setBackgroundColor(dialog.context.getResources().getColor(2131493048));
            }
        }
    }
}

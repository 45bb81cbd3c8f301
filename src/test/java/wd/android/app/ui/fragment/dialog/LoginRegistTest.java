package wd.android.app.ui.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import wd.android.app.R;
import wd.android.app.UserApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class LoginRegistTest {
    private final UserApp app = new UserApp();

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private String requests() {
        return app.server().getRequests().toString();
    }

    private static <T extends Fragment> T dialog(Activity home, Class<T> type) {
        return find(((FragmentActivity) home).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private LoginDialog login(Activity home, String phone, String password) throws Exception {
        home.findViewById(R.id.my_login).performClick();
        app.settle();
        LoginDialog dialog = dialog(home, LoginDialog.class);
        View view = dialog.getView();
        type(view, R.id.login_phone_edittext, phone);
        type(view, R.id.login_psw_edittext, password);
        view.findViewById(R.id.login_button).performClick();
        app.settle();
        return dialog;
    }

    @Test
    public void loginShowsTheNicknameOnTheMyTabAndKeepsItThenLogoutClearsIt() throws Exception {
        Activity home = app.bootToHome(null);
        LoginDialog dialog = login(home, "13800138000", "secret1");

        assertTrue(requests(), requests().contains("POST http://api.news-app.example/passport/login?from="));
        assertTrue(requests(), requests().contains("username=13800138000") && requests().contains("password=secret1"));
        assertTrue(requests(), requests().contains("passport/userinfo?client=news_mobile&method=user.getNickNameAndFace&userid=1001"));
        assertFalse(dialog.isAdded());
        assertNotNull(UserApp.withText(home.getWindow().getDecorView(), "电视观众"));
        UserApp.shot(home.getWindow().getDecorView(), "login-done");
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("login_shaerd", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(kept, kept.contains("电视观众"));

        home.findViewById(R.id.my_regist_name).performClick();
        app.settle();
        assertTrue(requests(), requests().contains("passport/logout?service=client_transaction"));
        assertNull(UserApp.withText(home.getWindow().getDecorView(), "电视观众"));
        assertEquals("新用户注册", ((TextView) UserApp.withText(home.getWindow().getDecorView(), "新用户注册")).getText().toString());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndAnEmptyFieldSendsNothing() throws Exception {
        Activity home = app.bootToHome("login-fail");
        LoginDialog dialog = login(home, "", "secret1");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(requests(), requests().contains("passport/login"));

        View view = dialog.getView();
        type(view, R.id.login_phone_edittext, "13800138000");
        view.findViewById(R.id.login_button).performClick();
        app.settle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(requests(), requests().contains("passport/userinfo"));
        assertTrue(dialog.isAdded());
    }

    private RegistDialog fillRegist(Activity home) throws Exception {
        home.findViewById(R.id.my_regist_name).performClick();
        app.settle();
        RegistDialog dialog = dialog(home, RegistDialog.class);
        View view = dialog.getView();
        assertTrue(requests(), requests().contains("passport/verifycode"));
        ImageView captcha = view.findViewById(R.id.iv_captcha);
        assertTrue(captcha.getDrawable() instanceof BitmapDrawable);
        type(view, R.id.phone_input, "13800138000");
        type(view, R.id.picture_input, "ab12");
        view.findViewById(R.id.btn_getmessage).performClick();
        app.settle();
        assertTrue(requests(), requests().contains("passport/sms?method=getRequestVerifiCodeM&mobile=13800138000&verfiCodeType=1&verificationCode=ab12"));
        return dialog;
    }

    private void register(RegistDialog dialog) throws Exception {
        View view = dialog.getView();
        type(view, R.id.message_input, "654321");
        type(view, R.id.password_input, "secret1");
        type(view, R.id.repassword_input, "secret1");
        view.findViewById(R.id.btn_regist).performClick();
        app.settle();
        assertTrue(requests(), requests().contains("passport/register?method=saveMobileRegisterM&mobile=13800138000&verfiCode=654321&passWd=secret1"));
    }

    @Test
    public void registerLoadsTheCaptchaSendsTheSmsCodeAndRegisters() throws Exception {
        Activity home = app.bootToHome(null);
        RegistDialog dialog = fillRegist(home);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        UserApp.shot(dialog.getDialog().getWindow().getDecorView(), "regist");
        register(dialog);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void registerRepliesThatRefuseShowTheirReasonAndKeepTheDialog() throws Exception {
        Activity home = app.bootToHome("regist-refused");
        RegistDialog dialog = fillRegist(home);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        register(dialog);
        assertEquals("校验码已超过有效时间", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }
}

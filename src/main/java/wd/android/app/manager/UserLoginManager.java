/*
 * Sends a login request and reports success by broadcast. requestLogin looks up the "userLogin"
 * URL through MyManager, sends the username and password as USERNAME and PASSWORD parameters, and
 * hands the response to a LoginResponseHandler built from this manager and the context. The ILogin
 * listener is kept in a package-visible field.
 */
package wd.android.app.manager;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;

public class UserLoginManager {

    private Context context;
    UserLoginManager.ILogin listener;

    public UserLoginManager(Context context, UserLoginManager.ILogin listener) {
        this.context = context;
        this.listener = listener;
    }

    private Map<String, String> buildParams(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("USERNAME", username);
        params.put("PASSWORD", password);
        return params;
    }

    /**
     * Broadcasts an Intent with a fixed action and no extras through the stored context.
     */
    final void sendLoginSuccess() {
        Intent intent = new Intent();
        intent.setAction("com.yd.appstore.ott.LOGIN_SUCESS");
        context.sendBroadcast(intent);
    }


    public void requestLogin(String username, String password) {

        String url = MyManager.getUrl("userLogin");
        // The context must be a MyBaseActivity: the cast throws otherwise, and requireNonNull
        // throws NullPointerException when it is null.
        HttpUtil.exec(url, buildParams(username, password), new LoginResponseHandler(this, Objects.requireNonNull((MyBaseActivity) context)));
    }

	    public interface ILogin {

	        void onLogin();
	        void onLoginSucceed(final Map<String, Object> map);
	        void onLoginFailed(final Map<String, Object> map);
	        void onLoginException();
	    }
}

package wd.android.app.manager;

import java.util.Map;

    /**
     * Callbacks for the login request. The succeed and failed callbacks carry a result map.
     */
    public interface UserLoginManager$ILogin {

        void onLogin();
        void onLoginSucceed(final Map<String, Object> map);
        void onLoginFailed(final Map<String, Object> map);
        void onLoginException();
    }

package wd.android.app.manager;

import java.util.Map;

import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.common.http.HttpListener;

/**
 * Reply of UserLoginManager's login request: shows the activity's loading dialog while it runs,
 * broadcasts the login and reports success; a failure with a reply body is reported as a failed
 * login, one without a reply as an exception.
 */
class LoginResponseHandler extends HttpListener {
	final UserLoginManager manager;
	final MyBaseActivity activity;

	LoginResponseHandler(UserLoginManager manager, MyBaseActivity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	protected void onStart() {
		activity.showLoadingDialog();
		if (manager.listener != null) {
			manager.listener.onLogin();
		}
	}

	@Override
	protected void onSuccess(Map<String, String> headers, Map<String, Object> ret) {
		manager.sendLoginSuccess();
		if (manager.listener != null) {
			manager.listener.onLoginSucceed(ret);
		}
	}

	@Override
	protected void onFailure(Throwable error, Map<String, Object> ret) {
		if (manager.listener == null) {
			return;
		}
		if (ret != null) {
			manager.listener.onLoginFailed(ret);
		} else {
			manager.listener.onLoginException();
		}
	}

	@Override
	protected void onFinish() {
		activity.dismissLoadingDialog();
	}
}

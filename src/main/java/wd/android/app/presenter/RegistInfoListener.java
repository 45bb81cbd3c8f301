/*
 * Turns the passport model's user-info reply into view updates for the registration presenter. A
 * failure shows the message both as a toast and as the login-failure state. Success completes the
 * login, closes the dialog and notifies the login helper and the tracker.
 */
package wd.android.app.presenter;

import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.LoginHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.interfaces.IPassportModel;

class RegistInfoListener implements IPassportModel.onGetInfoListener {
	final RegistPresenter presenter;

	RegistInfoListener(RegistPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onInfoFailure(String msg) {
		presenter.view.showToast(msg);
		presenter.view.dispLoginFail(msg);
	}

	@Override
	public void onInfoSucess(PersionCentre info) {
		// On success the toast text comes from the reply's error field.
		presenter.view.showToast(info.error);
		presenter.view.dispLoginSucess(info);
		presenter.view.closeDialog();
		LoginHelper.getInstance().onLoginSuccess();
		TrackerHelper.trackEventMy("", "登录", presenter.context);
	}
}

/*
 * Receives the result of a passport info request for LoginPresenter and drives its view. A failure
 * toasts the message and shows it as a login failure. A success toasts info.error, shows the
 * profile and closes the dialog, then notifies LoginHelper and logs a tracking event.
 */
package wd.android.app.presenter;

import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.LoginHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.interfaces.IPassportModel;

class LoginInfoListener implements IPassportModel.onGetInfoListener {

    final LoginPresenter presenter;

    LoginInfoListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInfoFailure(String msg) {
        presenter.view.showToast(msg);
        presenter.view.dispLoginFail(msg);
    }

    @Override
    public void onInfoSucess(PersionCentre info) {
        presenter.view.showToast(info.error);
        presenter.view.dispLoginSucess(info);
        presenter.view.closeDialog();
        LoginHelper.getInstance().onLoginSuccess();
        TrackerHelper.trackEventMy("", "登录", presenter.context2);
    }
}

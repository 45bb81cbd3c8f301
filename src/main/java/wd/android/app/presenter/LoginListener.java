/*
 * Shows a toast with the model's message when login fails; a successful login triggers nothing in
 * this listener.
 */
package wd.android.app.presenter;

import wd.android.app.model.interfaces.IPassportModel;

//登录界面
class LoginListener implements IPassportModel.onLoginListener {

	final LoginPresenter presenter;

    LoginListener(LoginPresenter loginPresenter) {
        presenter = loginPresenter;
    }

	@Override
	public void onFailure(String info) {
		presenter.view.showToast(info);
	}

	@Override
	public void onSucess(String info) {
	}
}

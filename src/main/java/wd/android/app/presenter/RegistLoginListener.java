/*
 * Handles the passport login reply for the registration presenter; only the failure branch acts,
 * showing the message as a toast.
 */
package wd.android.app.presenter;

import wd.android.app.model.interfaces.IPassportModel;

class RegistLoginListener implements IPassportModel.onLoginListener {
	final RegistPresenter presenter;

	RegistLoginListener(RegistPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFailure(String msg) {
		presenter.view.showToast(msg);
	}

	@Override
	public void onSucess(String json) {
	}
}

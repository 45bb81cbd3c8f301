/*
 * Handles the logout result for the "my" screen. Both outcomes toast the model's message; success
 * also switches the view to its logged-out state and then notifies the shared LoginHelper
 * instance.
 */
package wd.android.app.presenter;

import wd.android.app.helper.LoginHelper;
import wd.android.app.model.interfaces.IPassportModel;

class MyLogOutListener implements IPassportModel.onLogOutListener{

	final CctvNewsMyFragmentPresenter presenter;

	MyLogOutListener(CctvNewsMyFragmentPresenter cctvNewsMyFragmentPresenter) {
		this.presenter = cctvNewsMyFragmentPresenter;
	}

	@Override
	public void onFailure(String info) {
		presenter.view.showToast(info);
	}

	@Override
	public void onSucess(String info) {
		presenter.view.showToast(info);
		presenter.view.showUnLoginView();
		// Shared login state is updated only on success; a failed logout leaves it untouched.
		LoginHelper.getInstance().onLogoutSuccess();
	}
}

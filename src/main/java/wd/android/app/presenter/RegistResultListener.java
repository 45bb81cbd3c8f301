/*
 * Handles a registration result for RegistPresenter. Both outcomes toast the reason they are
 * given. Only a success also closes the dialog and sends a tracking event built with the
 * presenter's context.
 */
package wd.android.app.presenter;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.interfaces.IPassportModel;

class RegistResultListener implements IPassportModel.regsitListener {

    final RegistPresenter presenter;

    RegistResultListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucess(String reason) {
        presenter.view.showToast(reason);
        presenter.view.closeDialog();
        TrackerHelper.trackEventMy("", "注册", presenter.context);
    }

    @Override
    public void onFailure(String reason) {
        presenter.view.showToast(reason);
    }
}

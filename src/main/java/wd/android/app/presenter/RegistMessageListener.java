/*
 * Reports the outcome of a registration message request to the view of RegistPresenter by toasting
 * the reason it is given. Success and failure therefore look the same to the user; only a failure
 * is also written to the debug log.
 */
package wd.android.app.presenter;

import android.util.Log;

import wd.android.app.model.interfaces.IPassportModel;

class RegistMessageListener implements IPassportModel.getMessageListener {

    final RegistPresenter presenter;

    RegistMessageListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucess(String reason) {
        presenter.view.showToast(reason);
    }

    @Override
    public void onFailure(String reason) {
        Log.d("devtag", "getMessage===============");
        presenter.view.showToast(reason);
    }
}

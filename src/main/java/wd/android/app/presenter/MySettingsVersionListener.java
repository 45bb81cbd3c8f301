/*
 * Ends a version check for MySettingsFragmentPresenter. Both outcomes hide the loading view, and a
 * failure also toasts its message. A success with no new version closes the download dialog; a new
 * version leaves the view unchanged here.
 */
package wd.android.app.presenter;

import wd.android.app.model.interfaces.IMySettingsFragmentModel;

class MySettingsVersionListener implements
        IMySettingsFragmentModel.OnCheckVersionListener {

    final MySettingsFragmentPresenter presenter;

    MySettingsVersionListener(MySettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoadingView();

        presenter.view.showToast(msg);
    }

    @Override
    public void onSucess(boolean hasVersion) {
        presenter.view.dismissLoadingView();
        if (!hasVersion) {
            presenter.view.dismissDownloadDialog();
        }
    }
}

/*
 * Reacts to the buttons of the update confirmation dialog for MySettingsFragmentPresenter.
 * Confirming starts the upgrade, declining does nothing, and finishing exits the whole app through
 * MainApp.
 */
package wd.android.app.presenter;

import wd.android.app.manager.UpgradeManager;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog.OnButtonClickListener;
import wd.android.custom.MainApp;

class UpgradeDialogListener implements OnButtonClickListener {

    final MySettingsFragmentPresenter presenter;

    UpgradeDialogListener(MySettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
        UpgradeManager mUpgradeManager = presenter.model.getUpgradeManager();
        if (mUpgradeManager != null) {
            mUpgradeManager.upgrade();

            // The flag is read after upgrade() runs, so the value upgrade() leaves decides whether
            // the download dialog opens. Without an UpgradeManager, nothing happens at all.
            if (mUpgradeManager.needDownloadApk) {
                presenter.view.showDownloadDialog(presenter.handler);
            }
        }
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onFinish() {
        MainApp.getApp().exitApp();
    }
}

/*
 * Reacts to the upgrade confirmation dialog buttons: finish exits the app, negative continues
 * start-up with the home step, and positive starts the upgrade through the helper's
 * UpgradeManager. The download-progress dialog opens only when the manager reports, right after
 * upgrade(), that an APK must be downloaded.
 */
package cn.tallafen.tv;

import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog.OnButtonClickListener;
import wd.android.custom.MainApp;

class UpgradeDialogListener implements OnButtonClickListener {

	final UpgradeHelper helper;

	UpgradeDialogListener(UpgradeHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onFinish() {
		MainApp.getApp().exitApp();
	}

	@Override
	public void onNegative() {
		helper.activity.stepHandler.sendEmptyMessage(StartActivity.OPERATE_HOME);
	}

	@Override
	public void onPositive() {
		helper.upgradeManager.upgrade();
		// 如果需要下载apk，显示下载软件升级的dialog
		if (helper.upgradeManager.needDownloadApk) {
			helper.showSoftUpdateDialog();
		}

	}
}

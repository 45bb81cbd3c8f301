/*
 * Handles UpgradeManager's messages for UpgradeHelper and turns the check result into the next
 * start-up step. A result of "-1" goes to the home step, "1" or "0" shows the confirm dialog, and
 * any other string does nothing further. Download-progress maps are passed to the download dialog
 * if it exists; code 2 reports a failed check, and code 3 closes the download dialog and shows the
 * confirm dialog again.
 */
package cn.tallafen.tv;

import android.os.Message;

import java.util.Map;

import wd.android.app.manager.UpgradeManager;
import wd.android.framework.util.MyHandler;

/**
 * [软件升级]的handler
 */
class UpgradeHandler extends MyHandler {

	final UpgradeHelper helper;

	UpgradeHandler(UpgradeHelper helper) {
		super();
		this.helper = helper;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case UpgradeManager.TYPE_DIALOG_UPDATE:
			helper.upgradeResult = (String) msg.obj;
			if ("-1".equals(helper.upgradeResult)) {
				helper.activity.stepHandler.sendEmptyMessage(StartActivity.OPERATE_HOME);
				return;
			}
			// 检测到软件有升级
			if ("1".equals(helper.upgradeResult)
					|| "0".equals(helper.upgradeResult)) {
				helper.showConfirmDialog();
				return;
			}
			return;
		case UpgradeManager.TYPE_DIALOG_SOFTDOAN:// 接受下载apk的监听器回调过来的数据
			@SuppressWarnings("unchecked")
			Map<String, Object> params = (Map<String, Object>) msg.obj;
			if (helper.softUpdateDialog != null) {
				helper.softUpdateDialog.setProcessInfo(params);
			}
			return;
		case 2:// 检测升级的接口请求出错
			// Passing null makes onInitFailed use the init_fail string.
			helper.activity.onInitFailed(null);
			return;
		case 3:// 升级完成
			helper.softUpdateDialog.dismiss();
			helper.showConfirmDialog();
			break;
		}
	}
}

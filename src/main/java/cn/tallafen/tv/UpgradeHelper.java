/*
 * Runs the update check started by the OPERATE_UPGRADE step. The constructor wires one
 * UpgradeHandler into a new UpgradeManager and creates one UpgradeDialogListener, so manager
 * messages and dialog buttons both report back through this object's fields upgradeResult,
 * upgradeManager and softUpdateDialog. checkUpdate starts the request; the handler and listener
 * then call showConfirmDialog or showSoftUpdateDialog as results arrive.
 */
package cn.tallafen.tv;

import java.util.Map;

import wd.android.app.manager.UpgradeManager;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog.OnButtonClickListener;
import wd.android.app.ui.fragment.dialog.SoftUpdateDialog;
import wd.android.framework.util.MyHandler;

/**
 * 软件升级的辅助类
 */
class UpgradeHelper {

	final StartActivity activity;
	// 升级结果
	String upgradeResult;
	// 软件升级管理类
	UpgradeManager upgradeManager;
	// 下载升级的dialog
	SoftUpdateDialog softUpdateDialog;
	// [软件升级]的handler
	private MyHandler upgradeHandler;

	private OnButtonClickListener dialogListener;

	public UpgradeHelper(StartActivity activity) {
		this.activity = activity;
		upgradeManager = null;
		softUpdateDialog = null;
		dialogListener = new UpgradeDialogListener(this);
		upgradeHandler = new UpgradeHandler(this);
		// 初始化升级管理类
		upgradeManager = new UpgradeManager(upgradeHandler);
	}

	/**
	 * 显示软件升级的Dialog
	 */
	final void showSoftUpdateDialog() {
		// The download dialog is created once, given the same upgradeHandler, and reused on later
		// calls.
		if (null == softUpdateDialog) {
			softUpdateDialog = new SoftUpdateDialog(upgradeHandler);
		}
		activity.mFragmentHelper.showDialog(null, softUpdateDialog);
	}

	/**
	 * Builds a new confirm dialog on each call; its info is null if upgradeManager is null, and
	 * nothing is shown while mFragmentHelper is null.
	 */
	final void showConfirmDialog() {
		Map<String, String> info = null;
		if (upgradeManager != null) {
			info = upgradeManager.upgradeInfo;
		}
		ConfirmUpdataDialog confirmdDialog = new ConfirmUpdataDialog(info,
				false);
		confirmdDialog.onCallBackListener(dialogListener);
		if (activity.mFragmentHelper != null) {
			activity.mFragmentHelper.showDialog(null, confirmdDialog);
		}
	}

	/**
	 * 检测版本升级
	 */
	public void checkUpdate() {
		upgradeManager.checkSoftUpadte();
	}
}

/*
 * Dispatches the start-up steps StartActivity queues as message codes: OPERATE_INIT starts URL
 * initialisation, OPERATE_UPGRADE runs the update check, and OPERATE_HOME loads the column list.
 * Any other code, OPERATE_ACCOUNT included, is ignored.
 */
package cn.tallafen.tv;

import android.os.Message;

import wd.android.app.manager.InitManager;
import wd.android.framework.util.MyHandler;

class InitHandler extends MyHandler {

	final StartActivity activity;

	InitHandler(StartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case StartActivity.OPERATE_INIT:// 操作以初始化
			// A new InitManager per message, given the activity as its InitManager.OnInit
			// callback.
			new InitManager(activity).requestUrls();
			break;
		case StartActivity.OPERATE_UPGRADE:// 操作以升级
			new UpgradeHelper(activity).checkUpdate();
			break;
		case StartActivity.OPERATE_HOME:// 操作以去主页
			activity.toHomePage();
			break;
		default:

			break;
		}
	}

}

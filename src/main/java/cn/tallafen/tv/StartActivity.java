/*
 * Start screen that runs app start-up as a chain of messages. initData queues OPERATE_INIT on
 * stepHandler, and the activity itself is the InitManager.OnInit callback whose onPreInit, onInit,
 * onInitSucceed and onInitFailed methods drive the next steps. On success the chain goes to the
 * home step directly or through the upgrade check first, depending on the ChannelUtils channel
 * check; the home step fetches the column list, whose listener opens the next screen. Progress
 * values are posted to uiHandler along the way, and any failure shows a toast and exits the app
 * one second later.
 */
package cn.tallafen.tv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.android.wondervolley.http.HttpUtil;
import com.alnonia.mobiledissector.MobileAppTracker;

import wd.android.app.global.UrlData;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.UmengMessageHelper;
import wd.android.app.manager.InitManager;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.utils.ChannelUtils;
import wd.android.custom.MainApp;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.Utils;

/**
 * @ClassName: StartActivity 启动Activity
 */
public class StartActivity extends MyBaseActivity implements
		InitManager.OnInit {

	// 操作以初始化
	public static final int OPERATE_INIT = 0x01;
	// 操作以升级
	public static final int OPERATE_UPGRADE = 0x02;
	// 操作以登录
	public static final int OPERATE_ACCOUNT = 0x03;
	// 操作以去主页
	public static final int OPERATE_HOME = 0x04;
	// 显示进度条
	public static final int MSG_SHOW_PROGRESS = 0x01;
	// 隐藏进度条
	public static final int MSG_DISMISS_PROGRESS = 0x02;
	// 进度条设置进度值
	public static final int MSG_SET_PROGRESS = 0x03;

	// 意图返回-退出应用
	public static final int CODE_EXIT = 0x00;
	// 意图返回-重启应用
	public static final int CODE_RESTART = 0x01;
	// 是否初始化MobileAppTracker
	private static boolean trackerInitialized = false;
	// 以初始化传值
	MyHandler stepHandler = new InitHandler(this);
	// UI线程的handler
	protected MyHandler uiHandler = new ProgressHandler(this);

	@Override
	public BasePresenter getPresenter(BasePresenter mPresenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.activity_start;
	}

	/**
	 * Only queues the first step; the work itself runs when stepHandler handles OPERATE_INIT.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		// 初始化动作,操作以初始化
		stepHandler.sendEmptyMessage(OPERATE_INIT);
	}

	@Override
	public void initView(View contentView, Bundle savedInstanceState) {
		int percent = 0;
		Message msg = null;
		// A tens digit from getRandom(3) plus a units digit from getRandom(10); e.g. 2 and 7 give
		// 2 * 10 + 7 = 27.
		percent = (Utils.getRandom(3) * 10) + Utils.getRandom(10);
		msg = uiHandler.obtainMessage(MSG_SET_PROGRESS, percent, 0);
		uiHandler.sendMessage(msg);
		UmengMessageHelper.getInstance(this);
		KeDaXunFeiHelper.initData(StartActivity.this);
	}

	/**
	 * 前端.后台返回值回调 获取意图所获取的值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code, not the result code, selects the action: returning from a child
		// started with CODE_EXIT (0) exits the whole app.
		if (requestCode == CODE_EXIT) {
			// 退出应用
			MainApp.getApp().exitApp();
		}
	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		// 初始化
		if (!trackerInitialized && getApplicationContext() != null) {
			// The static flag is set before initialising, so a recreated activity in the same
			// process skips this block; tracker debug output follows BuildConfig.LOG_DEBUG.
			trackerInitialized = true;
			MobileAppTracker.initialize(getApplicationContext());
			MobileAppTracker.setDebug(BuildConfig.LOG_DEBUG);
		}
	}

	/**
	 * Final start-up step: ColumnDataListener stores the returned columns and opens the next
	 * screen, or reports failure through onInitFailed.
	 */
	protected void toHomePage() {
		HttpUtil.exec(UrlData.lm_list_url, new ColumnDataListener(this));
	}

	@Override
	public void onInit() {
		// A show message is queued only if none is already pending, so repeated onInit calls do
		// not stack them.
		if (!uiHandler.getHandler().hasMessages(MSG_SHOW_PROGRESS)) {
			uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW_PROGRESS));
		}
		// Progress here is 50 plus getRandom(10), e.g. 50 + 6 = 56, so it starts from a higher
		// base than onPreInit's 40.
		int percent = Utils.getRandom(10) + 50;
		Message msg = uiHandler.obtainMessage(MSG_SET_PROGRESS, percent, 0);
		uiHandler.sendMessage(msg);
	}

	@Override
	public void onInitFailed(String msgStr) {
		// A null or empty message falls back to the init_fail string resource; UpgradeHandler
		// passes null when the update check fails.
		msgStr = Utils.isEmpty(msgStr) ? getString(R.string.init_fail)
				: msgStr;
		CusUIUtil.showToast(msgStr);
		// The exit is posted 1000 ms later on the UI handler so the toast is shown before the app
		// closes.
		uiHandler.getHandler().postDelayed(new ExitAppRunnable(this), 1000);
	}

	@Override
	public void onInitSucceed() {
		// Depending on the channel check, start-up skips the update check and goes straight to
		// loading the home page.
		if (ChannelUtils.isXiaoMiTVChannel()) {
			stepHandler.sendEmptyMessage(OPERATE_HOME);
		} else {
			stepHandler.sendEmptyMessage(OPERATE_UPGRADE);
		}
	}

	@Override
	public void onPreInit() {
		// Progress is 40 plus getRandom(10), e.g. 40 + 3 = 43.
		int percent = Utils.getRandom(10) + 40;
		Message msg = uiHandler.obtainMessage(MSG_SET_PROGRESS, percent, 0);
		uiHandler.sendMessage(msg);
	}

}

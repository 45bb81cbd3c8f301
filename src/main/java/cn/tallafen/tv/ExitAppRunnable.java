/*
 * Deferred task, posted by StartActivity.onInitFailed with a one-second delay, that exits the
 * whole application.
 */
package cn.tallafen.tv;

import wd.android.custom.MainApp;

class ExitAppRunnable implements Runnable {

	final StartActivity activity;

	ExitAppRunnable(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainApp.getApp().exitApp();
	}
}

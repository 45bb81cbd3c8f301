/*
 * Receives the progress-bar messages StartActivity posts to uiHandler: show, hide and set, where
 * the set message carries the percentage in arg1.
 */
package cn.tallafen.tv;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class ProgressHandler extends MyHandler {

	final StartActivity activity;

	ProgressHandler(StartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case StartActivity.MSG_DISMISS_PROGRESS:

			break;
		case StartActivity.MSG_SET_PROGRESS:
			int number = msg.arg1;

			break;
		case StartActivity.MSG_SHOW_PROGRESS:

			break;
		}
	}
}

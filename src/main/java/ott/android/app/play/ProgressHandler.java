/*
 * Drives progress reporting for an OTTKooVideoView. Message 1 reports progress and posts itself
 * again 1000 ms later, looping until it is removed.
 */
package ott.android.app.play;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class ProgressHandler extends MyHandler {
	final OTTKooVideoView kooView;

	ProgressHandler(OTTKooVideoView view) {
		super();
		this.kooView = view;

	}

	@Override
	public void handleMessage(Message msg) {
		// Any other message code is ignored.
		switch (msg.what) {
		case 1:
			// report progress and poll again in one second
			kooView.reportProgress();
			kooView.handler.getHandler().sendEmptyMessageDelayed(1, 1000);
			break;

		}
	}

}

package wd.com.playersdk.sdk.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler behind MyHandler. It holds its MyHandler weakly, so queued messages do not keep it
 * alive; messages arriving after it is collected are dropped.
 */
class MessageHandler extends Handler {
	private final WeakReference<MyHandler> mOuter;

	MessageHandler(MyHandler outer) {
		mOuter = new WeakReference<MyHandler>(outer);
	}

	@Override
	public void handleMessage(Message msg) {
		MyHandler outer = mOuter.get();
		if (outer != null) {
			outer.handleMessage(msg);
		}
	}
}

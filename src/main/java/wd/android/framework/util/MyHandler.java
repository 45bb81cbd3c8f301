package wd.android.framework.util;

import android.os.Message;

/**
 * The app's handler base: the weak-reference handler of cntv.player.core.util.MyHandler, whose
 * messages reach handleMsg unless a subclass overrides handleMessage. Build it on a thread with a
 * Looper.
 */
public abstract class MyHandler extends cntv.player.core.util.MyHandler {

	/**
	 * Receives the messages; by default it hands them to handleMsg.
	 */
	@Override
	public void handleMessage(Message msg) {
		handleMsg(msg);
	}

	public void handleMsg(Message msg) {
	}
}

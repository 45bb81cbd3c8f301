package cntv.player.core;

import android.content.Context;
import android.os.Message;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.MyHandler;

import com.cntv.cbox.player.core.CBoxP2PCore;

/**
 * Asks the P2P core for its init state and reports to P2PHandler: 100 not ready yet (retry),
 * 101 ready, 102 failed, 103 core update message (text in obj, init is retried).
 */
class P2PInitTask implements Runnable {
	private final Context mContext;
	private final MyHandler mHandler;

	P2PInitTask(Context context, MyHandler handler) {
		mContext = context;
		mHandler = handler;
	}

	@Override
	public void run() {
		String state = CBoxP2PCore.getInstance().InstanceGetP2PState(
				"GetInitState:ClientID=" + mContext.getPackageName());
		LogUtil.i("zl", "P2PInitTask state = " + state);
		Message msg;
		if ("1".equals(state)) {
			msg = mHandler.obtainMessage(101);
		} else if ("0".equals(state)) {
			msg = mHandler.obtainMessage(100);
		} else if (state == null || state.length() == 0 || state.startsWith("-")) {
			msg = mHandler.obtainMessage(102);
		} else {
			msg = mHandler.obtainMessage(103, state);
		}
		// The retry codes are spaced out so the core is not polled in a tight loop.
		if (msg.what == 100 || msg.what == 103) {
			mHandler.sendMessageDelayed(msg, 200);
		} else {
			mHandler.sendMessage(msg);
		}
	}
}

package wd.android.app.ui.tool;

import wd.android.framework.util.MyHandler;

/**
 * Posted by CntvPlayerP2PTool.setP2PHalfPlay 1000 ms after the switch to the half-screen player
 * starts: clears the listener's switching flag once the player has settled.
 */
class HalfPlayDelayTask implements Runnable {
	final MyHandler handler;
	final CntvPlayerP2PTool.simpleP2pPlayerMgrListerner listener;

	HalfPlayDelayTask(MyHandler handler, CntvPlayerP2PTool.simpleP2pPlayerMgrListerner listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener != null) {
			listener.setIsSwitchingToHalf(false);
		}
	}
}

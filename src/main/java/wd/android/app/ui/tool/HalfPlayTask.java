package wd.android.app.ui.tool;

import wd.android.framework.util.MyHandler;

/**
 * Posted by PlayerTool.setHalfPlay 1000 ms after the switch to the half-screen player starts:
 * clears the listener's switching flag once the player has settled.
 */
class HalfPlayTask implements Runnable {
	final MyHandler handler;
	final PlayerTool.simplePlayerMgrListerner listener;

	HalfPlayTask(MyHandler handler, PlayerTool.simplePlayerMgrListerner listener) {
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

package cntv.player.core;

import android.os.Bundle;
import android.os.Message;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.MyHandler;
import cntv.player.core.util.Utils;

import com.cntv.cbox.player.core.CBoxP2PCore;

/**
 * Sends one GetBufferState request to the P2P core and reports to P2PHandler: 201 when the buffer
 * reaches 100, 200 with the state (0..99, or 404 for a timeout) in obj to retry, 202 with errNum
 * and errMsg for a negative state.
 */
class P2PBufferTask implements Runnable {
	private final String mRequest;
	private final MyHandler mHandler;

	P2PBufferTask(String request, MyHandler handler) {
		mRequest = request;
		mHandler = handler;
	}

	@Override
	public void run() {
		String state = CBoxP2PCore.getInstance().InstanceGetP2PState(mRequest);
		LogUtil.i("zl", "P2PBufferTask " + mRequest + " -> " + state);
		int num = state == null || state.length() == 0 ? -1 : Utils.strToInt(state);
		if (num >= 100 && num != 404) {
			mHandler.sendEmptyMessage(201);
		} else if (num >= 0) {
			mHandler.sendMessageDelayed(mHandler.obtainMessage(200, num), 500);
		} else {
			Message msg = mHandler.obtainMessage(202);
			Bundle data = new Bundle();
			data.putInt("errNum", num);
			data.putString("errMsg", "p2p缓冲失败(" + state + ")");
			msg.setData(data);
			mHandler.sendMessage(msg);
		}
	}
}

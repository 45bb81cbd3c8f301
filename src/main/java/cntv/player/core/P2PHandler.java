/*
 * Applies the init and buffer outcomes posted for CBoxP2P and decides whether to retry, continue
 * or report. Codes 100-103 cover init: retry up to a limit, start buffering on success, fail, or
 * re-init after an update. Codes 200-202 cover buffering: retry with separate timeout and error
 * counters, build the play URL on success, or pass the error on. It writes CBoxP2P's static
 * success flag and counters directly, so both classes share that state.
 */
package cntv.player.core;

import android.os.Bundle;
import android.os.Message;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.MyHandler;

class P2PHandler extends MyHandler {
	final CBoxP2P p2p;

	P2PHandler(CBoxP2P p2p) {
		super();
		this.p2p = p2p;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:// 初始化未成功,重试
			CBoxP2P.mP2pInitTryCount++;
			// The count is raised before the check, so the 50th code 100 gives up after 49
			// retries.
			if (CBoxP2P.mP2pInitTryCount >= 50) {
				LogUtil.i("zl",
						"CboxP2P Handler P2P_INIT end........................p2pInit failed");
				CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
				CBoxP2P.mP2pInitTryCount = 0;
				if (CBoxP2P.mOnP2PInitListener != null) {
					CBoxP2P.mOnP2PInitListener.p2pInitFailed();
				}
				return;
			}
			p2p.p2pInit();
			break;
		case 101:// 初始化成功
			LogUtil.i("zl", "CboxP2P Handler P2P_INIT_SUCCESS end....................p2pInit success");
			// The flag is set before buffering starts so later play() calls go straight to
			// p2pBuffer.
			CBoxStaticParam.P2P_INIT_SUCCESS_STATE = true;
			LogUtil.i("zl",
					"CboxP2P p2pBuffer start.......................p2pBuffer start");
			p2p.p2pBuffer();
			CBoxP2P.mP2pInitTryCount = 0;
			if (CBoxP2P.mOnP2PInitListener != null) {
				CBoxP2P.mOnP2PInitListener.p2pInitSuccess();
			}
			break;
		case 102:// 初始化失败
			CBoxP2P.handlerP2PinitFail();
			break;
		case 103:// 更新后重新初始化
			if (CBoxP2P.mOnP2PInitListener != null) {
				CBoxP2P.mOnP2PInitListener.p2pInitUpdate((String) msg.obj);
			}
			p2p.p2pInit();
			break;
		case 200:// 缓冲未完成,重试
			int bufferNum = 0;
			try {
				// A null or non-Integer obj is caught and leaves bufferNum at 0, which then counts
				// as an error retry.
				bufferNum = (Integer) msg.obj;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 404 counts toward the timeout limit and 0 toward the error limit; any other value
			// retries without counting.
			if (bufferNum == 404) {// 超时重试次数累加
				p2p.mTimeoutTryCount++;
			}
			if (bufferNum == 0) {// 错误重试次数累加
				p2p.mErrorTryCount++;
			}
			LogUtil.i("zl", "bufferNum = " + bufferNum
					+ ",mTimeoutTryCount = " + p2p.mTimeoutTryCount
					+ ",mErrorTryCount = " + p2p.mErrorTryCount);
			// Limits are 50 timeouts or 10 errors; e.g. nine earlier errors plus this 0 make
			// mErrorTryCount 10 and stop. The cleared flag makes the next play re-initialise.
			if (p2p.mTimeoutTryCount >= 50 || p2p.mErrorTryCount >= 10) {
				CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
				LogUtil.i("zl",
						"CboxP2P p2pBuffer end...........................p2pBuffer failed");
				if (CBoxP2P.mOnP2PBufferListener != null) {
					p2p.stopBuffering();
					CBoxP2P.mOnP2PBufferListener.p2pBufferFailed(600, "p2p连接超时,请重试");
				}
				return;
			}
			p2p.p2pBuffer();
			break;
		case 201:// 缓冲成功
			// The first successful buffer also queries and caches the engine's web port.
			String playUrl = p2p.createPlayUrl();
			LogUtil.i("zl",
					"CboxP2P p2pBuffer end.......................p2pBuffer success");
			if (CBoxP2P.mOnP2PBufferListener != null) {
				CBoxP2P.mOnP2PBufferListener.p2pBufferSuccess(playUrl);
				p2p.stopBuffering();
			}
			break;
		case 202:// 缓冲失败
			Bundle data = msg.getData();
			// errNum 9999 also forces a new init on the next play; errNum and errMsg go to the
			// listener unchanged.
			if (data.getInt("errNum") == 9999) {
				CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
			}
			LogUtil.i("zl",
					"CboxP2P p2pBuffer end................p2pBuffer failed");
			if (CBoxP2P.mOnP2PBufferListener != null) {
				CBoxP2P.mOnP2PBufferListener.p2pBufferFailed(
						data.getInt("errNum"), data.getString("errMsg"));
				p2p.stopBuffering();
			}
			break;
		}
	}
}

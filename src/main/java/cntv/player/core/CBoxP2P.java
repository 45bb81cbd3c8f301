/*
 * Singleton wrapper around the CBoxP2PCore engine that prepares a channel for playback and reports
 * engine state. play() records the channel, clears the init-success flag if the network type
 * changed, then runs either an init task or a buffer task on the shared thread pool. Both tasks
 * report to P2PHandler, which retries, chains init into buffering, and calls the static listeners;
 * on buffer success the play URL is a loopback address on the engine's web port. The init-success
 * flag, init retry count and listeners are static and shared with P2PHandler, and the state
 * reporters send SetGSInfor commands through p2pStats.
 */
package cntv.player.core;

import android.content.Context;
import android.text.TextUtils;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.MyHandler;
import cntv.player.core.util.SprefUtils;
import cntv.player.core.util.Utils;
import cntv.player.engine.ThreadPool;

import com.cntv.cbox.player.core.CBoxP2PCore;

public class CBoxP2P {
	private static final int NUM_P2PINIT = 50;
	private static final int NUM_TIMEOUT = 50;
	private static final int NUM_ERROR = 10;
	/**
	 * Handed to every init and buffer task; P2PHandler acts on codes 100-103 for init and 200-202
	 * for buffering.
	 */
	private MyHandler p2pHandler = new P2PHandler(this);
	private static CBoxP2P mCBoxP2P;

	private String clientId;// 客户端自定义值,建议用包名
	/**
	 * Set by play() and read by createBufferString, createPlayUrl and stopChannel, so play must
	 * come first.
	 */
	private String playId;
	private String bufferStr;
	private P2PInitTask pInitTask;
	private P2PBufferTask bufferTask;
	private ThreadPool threadPool;
	private Context mContext;
	private CBoxP2PCore mCBoxP2PCore;
	/**
	 * Shared with P2PHandler, which counts init retries here and resets it to 0 on success or when
	 * giving up.
	 */
	static int mP2pInitTryCount;
	/**
	 * Static, so the listener set on the instance is the one P2PHandler and handlerP2PinitFail
	 * call; setting a new one replaces it.
	 */
	static OnP2PInitListener mOnP2PInitListener;
	static OnP2PBufferListener mOnP2PBufferListener;
	/**
	 * Buffer retry counters kept by P2PHandler and reset to 0 by stopBuffering.
	 */
	int mTimeoutTryCount;
	int mErrorTryCount;
	private String port;

	private CBoxP2P(Context context) {
		clientId = context.getPackageName();
		threadPool = ThreadPool.getInstance();
		mCBoxP2PCore = CBoxP2PCore.getInstance();
		mContext = context;
	}

	private String createBufferString() {
		int api = Utils.systemVersions();
		String ver = "";
		// API level 14 or higher sends Ver=0, lower levels Ver=1; e.g. clientId a.b and playId 5
		// on API 19 give GetBufferState:ClientID=a.b&ChannelID=5&Ver=0&.
		if (api >= 14) {// 版本号
			ver = "&Ver=0&";
		} else {
			ver = "&Ver=1&";
		}
		String request = "GetBufferState:ClientID=" + clientId + "&ChannelID="
				+ playId + ver;

		return request;
	}

	/**
	 * Creates the instance on the first call only; later contexts are ignored. A new instance
	 * clears the static init-success flag, and if construction throws, both listeners are told of
	 * the failure and null is returned.
	 */
	public static CBoxP2P getInstance(Context context) {
		try {
			if (mCBoxP2P == null) {
				mCBoxP2P = new CBoxP2P(context);
				CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
			}
		} catch (Exception e) {
			handlerP2PinitFail();
			return null;
		}
		return mCBoxP2P;
	}

	/**
	 * Static so getInstance and P2PHandler share it: clears the success flag and retry count, then
	 * tells both listeners, the buffer listener with code 601.
	 */
	static void handlerP2PinitFail() {
		LogUtil.i("zl",
				"CboxP2P Handler P2P_INIT_FAIL end....................p2pInit failed");
		CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
		mP2pInitTryCount = 0;
		if (mOnP2PInitListener != null) {
			mOnP2PInitListener.p2pInitFailed();
		}
		if (mOnP2PBufferListener != null) {
			mOnP2PBufferListener.p2pBufferFailed(601, "p2p初始化失败,请重试");
		}
	}

	private boolean isNetChanged() {
		boolean isNetChanged = true;
		// Nothing saved yet reads as -1, which is compared against the current network type.
		int lastNetType = SprefUtils.getInstance(mContext).getInt("netType", -1);
		int netType = Utils.getNetType(mContext);
		isNetChanged = netType != lastNetType ? true : false;
		LogUtil.i("zl", "CboxP2P isNetChanged = " + isNetChanged);
		SprefUtils.getInstance(mContext).putInt("netType", netType);
		// A network change clears a set success flag, forcing play() to initialise again.
		if (CBoxStaticParam.P2P_INIT_SUCCESS_STATE) {
			CBoxStaticParam.P2P_INIT_SUCCESS_STATE = (isNetChanged ? false
					: CBoxStaticParam.P2P_INIT_SUCCESS_STATE);
		}
		return isNetChanged;
	}

	final void p2pBuffer() {
		bufferStr = createBufferString();
		// Each call builds a fresh request from the current playId and runs a new task on the
		// shared pool.
		bufferTask = new P2PBufferTask(bufferStr, p2pHandler);
		threadPool.execute(bufferTask);
	}

	final void p2pInit() {
		pInitTask = new P2PInitTask(mContext, p2pHandler);
		threadPool.execute(pInitTask);
	}

	private String p2pStats(String request) {
		// A null or empty command returns "" without calling the core.
		if (TextUtils.isEmpty(request)) {
			return "";
		}
		return mCBoxP2PCore.InstanceGetP2PState(request);
	}

	public String createPlayUrl() {
		// The port is queried once and cached; if the core returns null, the next call asks again.
		// The result is a loopback URL with that port, the M3u8 path and ClientID/ChannelID query
		// values.
		if (port == null) {
			String s = mCBoxP2PCore.InstanceGetP2PState("GetWebPort:void");
			port = s;
		}
		return "http://127.0.0.1:" + port
				+ "/plug_in/M3u8Mod/LiveStream.m3u8" + "?ClientID=" + clientId
				+ "&ChannelID=" + playId;
	}

	/**
	 * Sends SetGSInfor:state=<playId>+beginload&<url>; the other reporters follow the same pattern
	 * with endload, end, bufwait, pause, play and bufend.
	 */
	public void p2pBegin(String playId, String url) {
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+beginload").append("&")
				.append(url);
		p2pStats(sb.toString());
	}

	public String p2pCoreVN() {
		return mCBoxP2PCore.InstanceGetCurVN();
	}

	public void p2pEnd(String playId, String url) {
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+endload").append("&")
				.append(url);
		p2pStats(sb.toString());
	}

	public void p2pFinish(String playId) {
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+end");
		p2pStats(sb.toString());
	}

	public void p2pLockInfo(String playId, String url) {
		LogUtil.w("zl", "p2pLockInfo: id = " + playId + ",info = " + url);
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+bufwait");
		// The info is appended after && only when non-empty, so e.g. playId 5 with no info sends
		// SetGSInfor:state=5+bufwait.
		if (!TextUtils.isEmpty(url)) {
			sb.append("&&").append(url);
		}
		p2pStats(sb.toString());
	}

	public void p2pPauseInfo(String playId, String url) {
		LogUtil.w("zl", "p2pPauseInfo: id = " + playId + ",info = " + url);
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+pause");
		if (!TextUtils.isEmpty(url)) {
			sb.append("&&").append(url);
		}
		p2pStats(sb.toString());
	}

	public void p2pPlayInfo(String playId, String url) {
		LogUtil.w("zl", "p2pPlayInfo: id = " + playId + ",info = " + url);
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+play");
		if (!TextUtils.isEmpty(url)) {
			sb.append("&&").append(url);
		}
		p2pStats(sb.toString());
	}

	public void p2pReaginInfo(String playId, String url) {
		LogUtil.w("zl", "p2pReaginInfo: id = " + playId + ",info = " + url);
		StringBuffer sb = new StringBuffer("SetGSInfor:");
		sb.append("state=").append(playId).append("+bufend");
		if (!TextUtils.isEmpty(url)) {
			sb.append("&&").append(url);
		}
		p2pStats(sb.toString());
	}

	/**
	 * Sends url unchanged after the SetGSInfor: prefix and returns the core's reply.
	 */
	public String p2pSetInfo(String url) {
		StringBuffer sb = new StringBuffer("SetGSInfor:").append(url);
		return p2pStats(sb.toString());
	}

	public void play(String playId) {
		this.playId = playId;
		// Runs before the check below so a network switch forces a new init instead of buffering.
		isNetChanged();
		if (!CBoxStaticParam.P2P_INIT_SUCCESS_STATE) {
			LogUtil.i("zl",
					"CboxP2P play(playId) p2pInit start......................p2pInit start");
			p2pInit();
		} else {
			LogUtil.i("zl",
					"CboxP2P p2pBuffer start....................p2pBuffer start");
			p2pBuffer();
		}
	}

	public void setOnP2PBufferListener(
			OnP2PBufferListener onP2PBufferListener) {
		mOnP2PBufferListener = onP2PBufferListener;
	}

	public void setOnP2PInitListener(OnP2PInitListener onP2PInitListener) {
		mOnP2PInitListener = onP2PInitListener;
	}

	/**
	 * Also drops any queued retry message 200, so the next buffering run starts counting from
	 * zero.
	 */
	public void stopBuffering() {
		mTimeoutTryCount = 0;
		mErrorTryCount = 0;
		// 移除缓冲重试消息
		p2pHandler.getHandler().removeMessages(200);
	}

	/**
	 * Uses the current clientId and playId and returns the core's state string.
	 */
	public String stopChannel() {
		StringBuffer sb = new StringBuffer("StopChannel:");
		sb.append("ClientID=").append(clientId).append("&ChannelID=")
				.append(playId);
		String state = mCBoxP2PCore.InstanceGetP2PState(sb.toString());
		return state;
	}

	/**
	 * Failure codes seen here: 600 for the retry limit, 601 for init failure, and otherwise the
	 * errNum sent with message 202.
	 */
	public interface OnP2PBufferListener {
		void p2pBufferFailed(int code, String msg);

		void p2pBufferSuccess(String url);
	}

	/**
	 * p2pInitUpdate receives the string carried by message 103 just before init restarts.
	 */
	public interface OnP2PInitListener {
		void p2pInitUpdate(String shortvn_notmatched);

		void p2pInitFailed();

		void p2pInitSuccess();
	}
}

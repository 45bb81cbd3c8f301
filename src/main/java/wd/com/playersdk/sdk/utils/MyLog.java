package wd.com.playersdk.sdk.utils;

import android.util.Log;

/**
 * 播放器SDK日志 (single shared logger, tag "playersdk").
 */
public class MyLog {
	private static final String TAG = "playersdk";
	private static final MyLog LOGGER = new MyLog();

	private MyLog() {
	}

	public static MyLog getLogger() {
		return LOGGER;
	}

	public void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public void e(Throwable t) {
		Log.e(TAG, String.valueOf(t), t);
	}

	public void e(String msg, Throwable t) {
		Log.e(TAG, String.valueOf(msg), t);
	}
}

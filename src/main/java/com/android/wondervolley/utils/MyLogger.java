package com.android.wondervolley.utils;

import android.util.Log;

/**
 * Error log of the HTTP layer, under the same tag as HttpUtil.
 */
public class MyLogger {

	private static final String TAG = "HttpUtil";
	private static final MyLogger LOGGER = new MyLogger();

	public static MyLogger getLogger() {
		return LOGGER;
	}

	public void e(String msg) {
		Log.e(TAG, msg);
	}

	public void e(Throwable e) {
		Log.e(TAG, String.valueOf(e), e);
	}
}

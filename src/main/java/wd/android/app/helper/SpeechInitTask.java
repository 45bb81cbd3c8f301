/*
 * Runnable that creates the iFlytek speech utility for the given context from an app id setting
 * string.
 */
package wd.android.app.helper;

import android.content.Context;

import com.iflytek.cloud.SpeechUtility;

final class SpeechInitTask implements Runnable {
	final Context context;

	SpeechInitTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");
	}
}

/*
 * Turns off the speech SDK's log output, starts SpeechInitTask on a new thread, and reports
 * whether broadcast_enable is "0".
 */
package wd.android.app.helper;

import android.content.Context;

import com.iflytek.cloud.Setting;

import wd.android.app.global.UrlData;

public class KeDaXunFeiHelper {

	public static void initData(Context context) {
		// 关闭语音云SDK日志打印
		Setting.setShowLog(false);
		new Thread(new SpeechInitTask(context)).start();
		
	}

	public static boolean isListenNewsGone() {
		if (UrlData.broadcast_enable.equals("0")) {
			return true;
		} else {
			return false;
		}
	}
}

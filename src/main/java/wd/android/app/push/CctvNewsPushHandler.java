/*
 * Static helpers for push: reading a string from a map, checking whether a service with a given
 * class name is running, and starting that service only when it is not. startPushService relies on
 * isServiceRunning so that a service already running is not started a second time.
 */
package wd.android.app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import wd.android.util.util.MyLog;

/**
 * 客户端的推送处理类
 */

public class CctvNewsPushHandler {

	/**
	 * Returns "" for a null map, a missing key, a null value or a value that is not a String. Only
	 * the missing-key case is logged.
	 */
	public static String getMapString(Map<String, Object> map, String key) {
		String str = "";
		if (map == null) {
			return str;
		}

		if (map.containsKey(key)) {
			Object obj = map.get(key);
			if (obj != null && obj instanceof String) {
				str = obj.toString();
			}
		} else {
			MyLog.i("CctvNewsPushHandler " + key);
		}

		return str;
	}

	/**
	 * 判断服务是否开启
	 */
	public static boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 30 entries the system returns are searched. The match is an exact
		// comparison against the full class name.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	public static void startPushService(String serviceName, Context nContext) {

		// A null or empty name and a null context fail at once with a RuntimeException instead of
		// being ignored.
		if (serviceName == null || serviceName.equals("")) {
			throw new RuntimeException("serviceName is null!!!!!!!");
		}

		if (nContext == null) {
			throw new RuntimeException("nContext is null!!!!!!!!");
		}

		if (!isServiceRunning(nContext, serviceName)) {
			MyLog.i("CctvNewsPushHandler " + serviceName + " is not running");
			// serviceName is the class name that isServiceRunning compares; a service intent must
			// name its component.
			nContext.startService(new Intent().setClassName(nContext, serviceName));
		} else {
			MyLog.i("CctvNewsPushHandler " + serviceName + " is running");
		}

	}

}

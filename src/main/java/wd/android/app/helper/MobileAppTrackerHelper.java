/*
 * Thin static wrappers over MobileAppTracker.trackEvent that fill in defaults: the four-argument
 * form sets value to 1, and each trackEventX form also fixes the third label to a constant string
 * chosen by that method, leaving the first two labels to the caller. Every path ends in the
 * five-argument trackEvent.
 */
package wd.android.app.helper;

import android.content.Context;

import com.alnonia.mobiledissector.MobileAppTracker;

public class MobileAppTrackerHelper {

	/**
	 * Forwards every argument unchanged; no checking happens here.
	 */
	public static void trackEvent(String channel1, String channel2,
			String channel3, int value, Context context) {
				MobileAppTracker.trackEvent(channel1, channel2, channel3,
						value, context);
	}

	public static void trackEvent(String channel1, String channel2,
			String channel3, Context context) {
		trackEvent(channel1, channel2, channel3, 1, context);
	}

	public static void trackEventMy(String channel1, String channel2,
			Context context) {
		// For example trackEventMy(a, b, ctx) ends as trackEvent(a, b, this method's fixed label,
		// 1, ctx); the methods below differ only in that label.
		trackEvent(channel1, channel2, "我的", 1, context);
	}

	public static void trackEventNews(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "新闻", 1, context);
	}

	public static void trackEventSearch(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "搜索", 1, context);
	}

	public static void trackEventSearchPage(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "搜索结果页", 1, context);
	}

	public static void trackEventSetting(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "设置中心", 1, context);
	}

	public static void trackEventTimeLine(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "时间链", 1, context);
	}

	public static void trackEventTuiJian(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "推荐", 1, context);
	}

	public static void trackEventWatchTVJeiMU(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "看电视节目", 1, context);
	}
	
	public static void trackEventWatchTVLanMU(String channel1, String channel2,
			Context context) {
		trackEvent(channel1, channel2, "看电视", 1, context);
	}

}

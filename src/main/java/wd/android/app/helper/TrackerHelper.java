/*
 * Static wrappers around MobileAppTracker for lifecycle pauses and resumes, the user id and event
 * tracking. The section methods pass through the trackEvent overload that takes a count, with a
 * count of 1 and a fixed section label. Most put the label third; trackEventListenNews puts it
 * second and the address third. trackEventSearchResult calls the tracker's seven-argument form
 * directly.
 */
package wd.android.app.helper;

import android.content.Context;

import com.alnonia.mobiledissector.MobileAppTracker;

import wd.android.custom.MainApp;

public class TrackerHelper {
	public static void onPause(Context context) {
		MobileAppTracker.onPause(context);
	}

	public static void onResume(Context context) {
		MobileAppTracker.onResume(context);
	}

	public static void setTrackerUserId(String userid) {
		// A null id is sent as an empty string. The id is always set against MainApp.context, not
		// a caller's context.
		if (userid == null) {
			userid = "";
		}
		MobileAppTracker.setUserId(userid, MainApp.context);
	}

	public static void trackEvent(String cmsArgs, String EDVArgs,
			String ext1Args, int eventCount, Context context) {
		MobileAppTracker.trackEvent(cmsArgs, EDVArgs, ext1Args, eventCount,
				context);
	}

	public static void trackEvent(String cmsArgs, String EDVArgs,
			String ext1Args, Context context) {
		// Shorter overload that fixes the event count at 1.
		trackEvent(cmsArgs, EDVArgs, ext1Args, 1, context);
	}

	public static void trackEventListenNews(String name, String address,
			Context context) {
		trackEvent(name, "听新闻", address, 1, context);
	}

	public static void trackEventMy(String name, String address, Context context) {
		trackEvent(name, address, "我的", 1, context);
	}

	public static void trackEventNews(String name, String address,
			Context context) {
		trackEvent(name, address, "新闻", 1, context);
	}

	public static void trackEventSearch(String name, String address,
			Context context) {
		trackEvent(name, address, "搜索", 1, context);
	}

	public static void trackEventSearchPage(String name, String address,
			Context context) {
		// Reaches the same call as the other section methods, through the four-argument overload,
		// with the search results page label.
		trackEvent(name, address, "搜索结果页", context);
	}

	public static void trackEventSearchResult(String name, String address,
			Context context) {
		// Passes name, an empty second field, the search results page label and a count of 1, then
		// the address and the search label as extra fields.
		MobileAppTracker
		.trackEvent(name, "", "搜索结果页", 1, address, "搜索", context);
	}

	public static void trackEventSetting(String name, String address,
			Context context) {
		trackEvent(name, address, "设置中心", 1, context);
	}

	public static void trackEventSpecialNews(String name, String address,
			Context context) {
		trackEvent(name, address, "专题", 1, context);
	}

	public static void trackEventTimeLine(String name, String address,
			Context context) {
		trackEvent(name, address, "时间链", 1, context);
	}

	public static void trackEventTuiJian(String name, String address,
			Context context) {
		trackEvent(name, address, "推荐", 1, context);
	}

	public static void trackEventWatchTVJeiMU(String name, String address,
			Context context) {
		trackEvent(name, address, "看电视节目", 1, context);
	}

	public static void trackEventWatchTVLanMU(String name, String address,
			Context context) {
		trackEvent(name, address, "看电视", 1, context);
	}
}

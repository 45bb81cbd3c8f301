/*
 * Reads the "linkType" entry from a navigation map and logs it; both methods then compare it with
 * Protocol.LinkType.ACCOUNT.
 */
package wd.android.app.manager;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import wd.android.app.global.Protocol;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;

public class UriManager {

	private static String tag = "UriManager";

	public static <T> void gotoPage(Context context, Map<String, T> map) {

		int type = MapUtil.getInt(map, "linkType");

		MyLog.d(tag + " =====type===" + type);
		if (Protocol.LinkType.ACCOUNT.isType(type)) {
		}

	}

	public static <T> void gotoPageForResult(Context context,
			Map<String, T> map, int requestCode) {

		int type = MapUtil.getInt(map, "linkType");
		// The cast runs before the null check, so a context that is not an Activity throws
		// ClassCastException, while a null context passes the cast and is stopped by the check.
		Activity activity = (Activity) context;

		MyLog.d(tag + " =====type===" + type);
		if (activity != null) {

			if (Protocol.LinkType.ACCOUNT.isType(type)) {

			}
		}

	}
}

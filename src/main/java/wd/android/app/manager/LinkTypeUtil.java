/*
 * Turns the "linkType" entry of a map into display text from app string resources, some formatted
 * with the map's "name" entry. getPath tests the type against a chain of Protocol.LinkType
 * constants and the first match wins; getDetailPath handles only SORT_LIST. A type that matches
 * nothing yields the empty string.
 */
package wd.android.app.manager;

import java.util.Map;

import wd.android.app.global.Protocol;
import wd.android.framework.BaseApp;
import wd.android.util.util.MapUtil;

public class LinkTypeUtil {

	/**
	 * Private constructor: the class offers static helpers only.
	 */
	private LinkTypeUtil() {
	};

	public static String getDetailPath(Map<String, Object> map) {

		String pathString = "";

		final int type = MapUtil.getInt(map, "linkType");

		if (Protocol.LinkType.SORT_LIST.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034252,
					MapUtil.getString(map, "name"));
		}

		return pathString;

	}

	public static String getPath(Map<String, Object> map) {

		String pathString = "";

		final int type = MapUtil.getInt(map, "linkType");

		if (Protocol.LinkType.SORT_LIST.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034249,
					MapUtil.getString(map, "name"));
		} else if (Protocol.LinkType.SPECIAL_DETAIL.isType(type)) {
			// SPECIAL_DETAIL and SPECIAL_MORE use the same resource and the same "name" argument,
			// so they produce identical text.
			pathString = BaseApp.getApp().getString(2131034251,
					MapUtil.getString(map, "name"));
		} else if (Protocol.LinkType.SPECIAL_MORE.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034251,
					MapUtil.getString(map, "name"));
		} else if (Protocol.LinkType.FAVORITES.isType(type)) {
			// FAVORITES, UPDATE, ACCOUNT and INSTALL use fixed strings with no format argument, so
			// "name" is not read for them.
			pathString = BaseApp.getApp().getString(2131034253);
		} else if (Protocol.LinkType.UPDATE.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034254);
		} else if (Protocol.LinkType.ACCOUNT.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034255);
		} else if (Protocol.LinkType.INSTALL.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034256);
		} else if (Protocol.LinkType.PRO_SPECIAL.isType(type)) {
			pathString = BaseApp.getApp().getString(2131034250,
					MapUtil.getString(map, "name"));
		}
		return pathString;

	}
}

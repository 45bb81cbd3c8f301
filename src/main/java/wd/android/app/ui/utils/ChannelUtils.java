package wd.android.app.ui.utils;

import wd.android.app.tool.Utility;
import wd.android.custom.MainApp;

/**
 * The distribution channel, from the manifest's GRIDSUMTRACKER_CHANNEL meta-data.
 */
public class ChannelUtils {

	private static final String XIAOMI_TV_CHANNEL = "xiaomi";

	/** The Xiaomi TV store build updates through the store, not through the app. */
	public static boolean isXiaoMiTVChannel() {
		return XIAOMI_TV_CHANNEL.equalsIgnoreCase(
				Utility.getManifestString(MainApp.context, "GRIDSUMTRACKER_CHANNEL"));
	}
}

package wd.android.app.manager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import wd.android.app.tool.GetVersionInfo;
import wd.android.custom.MainApp;

/**
 * Version of the installed app.
 */
public class DeviceManager {

	/** The version code as a string, e.g. "12"; "0" if unknown. */
	public static String getVersionCode() {
		PackageInfo info = getPackageInfo();
		return info == null ? "0" : String.valueOf(info.versionCode);
	}

	/** The version name, as GetVersionInfo reads it; "" if unknown. */
	public static String getVersionName() {
		return GetVersionInfo.getAppVersion(MainApp.context);
	}

	private static PackageInfo getPackageInfo() {
		try {
			return MainApp.context.getPackageManager().getPackageInfo(MainApp.context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}

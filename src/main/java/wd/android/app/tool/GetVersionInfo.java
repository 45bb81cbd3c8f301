package wd.android.app.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, as shown in About and sent with feedback.
 */
public class GetVersionInfo {

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}

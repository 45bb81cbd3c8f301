/*
 * Pairs an installed app's name with its icon; the record holds the Drawable reference for as long
 * as the record itself is kept.
 */
package wd.android.app.model;

import android.graphics.drawable.Drawable;

public class InstallAppListRecordInfo {

	private String AppName; // app软件名字

	private Drawable Icon; // 每个app软件的logo

	public String getAppName() {
		return AppName;
	}

	public Drawable getIcon() {
		return Icon;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public void setIcon(Drawable icon) {
		Icon = icon;
	}

}

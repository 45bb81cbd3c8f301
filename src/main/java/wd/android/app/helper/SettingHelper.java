/*
 * Stores user settings in a private preferences file: power-up and guid flags, a screen-saver wait
 * time and a text size level. getRealTextSize turns the stored level into pixels by reading one of
 * three dimension resources. Each setter commits at once.
 */
package wd.android.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import wd.android.custom.MainApp;

public class SettingHelper {
	private static final String SETTING_SHARED = "setting_shared";
	private static final String SETTING_POWERED_UP_KEY = "setting_poweredUp";
	private static final String SETTING_SCREEN_TIME_KEY = "setting_screentime";
	private static final String SETTING_GUID_KEY = "setting_guid";
	private static final String SETTING_TEXTSIZE_KEY = "setting_textSize";
	private static SettingHelper instance = null;
	private Context context = MainApp.context;
	private SharedPreferences preferences = context.getSharedPreferences(SETTING_SHARED, Context.MODE_PRIVATE);
	private SharedPreferences.Editor editor = preferences.edit();

	private SettingHelper() {
	}

	public static SettingHelper getInstance() {
		if (instance == null) {
			instance = new SettingHelper();
		}
		return instance;
	}

	public int getOpenScreenSaverWaitTime() {
		// Returns -1 when no wait time has been saved.
		return preferences.getInt(SETTING_SCREEN_TIME_KEY, -1);
	}

	public int getRealTextSize() {
		// Levels 0, 1 and 2 select one of three dimension resources, truncated to int. Any other
		// stored value is returned unchanged as the size. Example: level 1, the default, reads the
		// second dimension.
		int realSize = getTextSize();
		switch (realSize) {
		case 0:// 小
			realSize = (int) context.getResources().getDimension(2131231919);
			break;
		case 1:// 中
			realSize = (int) context.getResources().getDimension(2131232030);
			break;
		case 2:// 大
			realSize = (int) context.getResources().getDimension(2131232141);
			break;
		default:
			break;
		}
		return realSize;
	}

	public int getTextSize() {
		// Level 1 is the default, so getRealTextSize uses the middle size until setTextSize is
		// called.
		return preferences.getInt(SETTING_TEXTSIZE_KEY, 1);
	}

	public boolean isGuid() {
		return preferences.getBoolean(SETTING_GUID_KEY, false);
	}

	public boolean isPoweredUp() {
		return preferences.getBoolean(SETTING_POWERED_UP_KEY, false);
	}

	public void setGuid(boolean guid) {
		editor.putBoolean(SETTING_GUID_KEY, guid);
		editor.commit();
	}

	public void setOpenScreenSaverWaitTime(int waitTime) {
		editor.putInt(SETTING_SCREEN_TIME_KEY, waitTime);
		editor.commit();
	}

	public void setPoweredUp(boolean poweredUp) {
		editor.putBoolean(SETTING_POWERED_UP_KEY, poweredUp);
		editor.commit();
	}

	public void setTextSize(int textSize) {
		editor.putInt(SETTING_TEXTSIZE_KEY, textSize);
		editor.commit();
	}
}

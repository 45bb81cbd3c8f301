package wd.android.util.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed reads and writes of the app's default SharedPreferences.
 */
public class MyPreference {

	private final SharedPreferences preferences;

	public MyPreference(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public String read(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public int read(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public boolean read(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void write(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void write(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public void write(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}

package wd.android.app.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the push service: the id of the last push message shown.
 */
public class MyPreference {
	private static final String PREFERENCE_NAME = "push_message_shared";
	private static final String PUSH_MESSAGE_ID_KEY = "push_message_id";

	private final SharedPreferences preferences;

	public MyPreference(Context context) {
		preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public String getPushMessageId() {
		return preferences.getString(PUSH_MESSAGE_ID_KEY, "");
	}

	public void setPushMessageId(String msgId) {
		preferences.edit().putString(PUSH_MESSAGE_ID_KEY, msgId).commit();
	}
}

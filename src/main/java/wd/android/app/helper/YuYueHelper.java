package wd.android.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import wd.android.custom.MainApp;
import wd.android.util.util.ObjectUtil;

/**
 * Singleton that keeps one reservation entry per program id in the private "YuYue_shared"
 * preferences. Values are written as "programId:savetime" and read back by splitting on the first
 * colon.
 */
public class YuYueHelper {
	private static YuYueHelper instance;

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private Context context;

	private YuYueHelper() {
		this.context = MainApp.context;
		// The preferences come from the application context, so the singleton does not keep any
		// activity alive.
		this.preferences = this.context.getSharedPreferences("YuYue_shared", Context.MODE_PRIVATE);
		this.editor = this.preferences.edit();
	}

	public static YuYueHelper getInstance() {
		if (instance == null)
			instance = new YuYueHelper();
		return instance;
	}

	public void addYuYueTime(String programId, String savetime) {
		// Because the id is prefixed, reading splits it back out. For example, id 42 with time
		// "20:30" is stored as "42:20:30" and read back as savetime "42" and title "20:30".
		savetime = programId + ":" + savetime;
		this.editor.putString(programId + "", savetime);
		// commit writes to disk synchronously before returning.
		this.editor.commit();
	}

	/**
	 * A null id, a missing key or an empty value gives null. Otherwise the value is split on its
	 * first colon: piece 0 goes under "savetime" and the rest (if any), colons kept, under
	 * "title".
	 */
	public Map<String, Object> getYuYueTime(String programId) {
		Map map = null;
		if (programId == null)
			return null;
		if (this.preferences.getString(programId + "", "").equals(""))
			return null;
		String savetime = this.preferences.getString(programId + "", "");
		if ((savetime != null) && (!"".equals(savetime))) {
			String[] savetimes = savetime.split(":", 2);
			map = ObjectUtil.newHashMap();
			map.put("savetime", savetimes[0]);
			if (savetimes.length > 1)
				map.put("title", savetimes[1]);
		}
		return map;
	}

	public boolean hasYuYue(String programId) {
		Map map = getYuYueTime(programId);
		String savetime = null;
		if (map != null)
			savetime = map.toString();
		// True when a non-empty value is stored under the id, because getYuYueTime returns null
		// otherwise.
		return (getYuYueTime(programId) != null) || ("".equals(savetime));
	}

	public void removeYuYueTime(String programId) {
		// Removes the raw id key; addYuYueTime writes under programId + "", which is the same key
		// for any non-null id.
		this.editor.remove(programId);
		this.editor.commit();
	}
}

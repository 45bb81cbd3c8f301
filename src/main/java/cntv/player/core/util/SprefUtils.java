/*
 * Reads and writes settings in a SharedPreferences file named after the app's package, opened in
 * private mode. getInstance opens the file on the first call that has a non-null context and keeps
 * it in a static field shared by the single instance. Until then every getter returns its fallback
 * and every put or remove does nothing. Writes use commit, which saves synchronously before
 * returning.
 */
package cntv.player.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences基础类
 */
public class SprefUtils {

    private static SprefUtils spUtils;
    private static SharedPreferences sp;

    private SprefUtils() {
    }

    public static SprefUtils getInstance(Context context) {
        // A later call with a different context does not reopen the file, because sp is already
        // set.
        if (sp == null && context != null) {
            sp = context.getSharedPreferences(context.getPackageName(),
                    Context.MODE_PRIVATE);
        }
        if (spUtils == null) {
            spUtils = new SprefUtils();
        }
        return spUtils;
    }

    public Boolean getBoolean(String key) {
        // Gives false both for a missing key and when no file has been opened.
        Boolean tmp = false;
        if (sp != null)
            tmp = sp.getBoolean(key, tmp);
        return tmp;
    }

    public int getInt(String key) {
        int tmp = 0;
        if (sp != null)
            tmp = sp.getInt(key, tmp);
        return tmp;
    }

    /**
     * Falls back to defaultValue both when the key is absent and when sp is null.
     */
    public int getInt(String key, int defaultValue) {
        int value = defaultValue;
        if (sp != null)
            value = sp.getInt(key, defaultValue);
        return value;
    }

    public long getLong(String key) {
        long tmp = 0;
        if (sp != null)
            tmp = sp.getLong(key, tmp);
        return tmp;
    }

    public String getString(String key) {
        String tmp = "";
        // With no file opened the result is null, while a missing key in an open file gives the
        // empty-string default.
        String result = null;
        if (sp != null) {
            result = sp.getString(key, tmp);
        }
        return result;
    }

    public void putBoolean(String key, boolean value) {
        if (sp != null) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putBoolean(key, value);
            ed.commit();
        }
    }

    public void putInt(String key, int value) {
        if (sp != null) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt(key, value);
            ed.commit();
        }
    }

    public void putLong(String key, long value) {
        if (sp != null) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putLong(key, value);
            ed.commit();
        }
    }

    public void putString(String key, String value) {
        if (sp != null) {
            SharedPreferences.Editor ed = sp.edit();
            ed.putString(key, value);
            ed.commit();
        }
    }

    public void remove(String key) {
        if (sp != null) {
            SharedPreferences.Editor ed = sp.edit();
            ed.remove(key);
            ed.commit();
        }
    }
}

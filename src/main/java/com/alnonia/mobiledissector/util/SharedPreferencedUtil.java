package com.alnonia.mobiledissector.util;

import android.content.Context;

/**
 * One-off string values in a named private preferences file.
 */
public class SharedPreferencedUtil {

    /**
     * Null when the key was never written.
     */
    public static String getString(Context context, String prefsName, String key) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }
}

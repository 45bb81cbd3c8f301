/*
 * Reads, writes and removes string values in a private Android SharedPreferences file, either the
 * fixed default file or one named by the caller. One editor is made per instance and reused, and
 * each write or remove commits at once.
 */
package com.alnonia.mobiledissector.sender.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores simple string data in Android shared preferences.
 **/
public class AppPreferences {

    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Uses the fixed preferences file "AlnoniaAndroidTrackerCache".
     */
    public AppPreferences(Context context) {
        this.appSharedPrefs = context.getSharedPreferences("AlnoniaAndroidTrackerCache", Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public AppPreferences(String cacheName,
            Context context) {
        this.appSharedPrefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public String read(String key,
            String defValue) {
        return appSharedPrefs.getString(key, defValue);
    }

    public void remove(String key) {
        // commit writes synchronously, so the change is stored when the call returns; its boolean
        // result is ignored.
        prefsEditor.remove(key);
        prefsEditor.commit();
    }

    public void write(String key,
            String value) {
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

}

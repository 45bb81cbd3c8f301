package com.alnonia.mobiledissector.util;

import android.util.Log;

/**
 * Tracker logging, written only while ConfigManager.isDebug() is on. A null message is logged as
 * "null", because many callers pass an exception's possibly null message.
 */
public class TrackerLog {

    public static void d(String tag, String msg) {
        if (ConfigManager.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ConfigManager.isDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}

/*
 * Stand-in for the iFlytek MSC speech SDK (not served): the SDK's log switch.
 */
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}

/*
 * Wraps android.util.Log, prefixing every tag with "cntvmedia" and writing only when LOGGER_LEVEL
 * is above the method's own level. Each method returns Log's result, or 0 when nothing is written.
 */
package cntv.player.core.util;

import android.util.Log;

/**
 * 日志基础类
 */
public class LogUtil {
    // Logger级别
    private static final int LOGGER_VERBOSE = 1;
    private static final int LOGGER_DEBUG = 2;
    private static final int LOGGER_INFO = 3;
    private static final int LOGGER_WARN = 4;
    private static final int LOGGER_ERROR = 5;
    // 日志输出级别（高于各方法对应级别时才输出日志）
    private static int LOGGER_LEVEL = LOGGER_VERBOSE;
    // 日志以tag来区分

    public static int d(String tag, String msg) {// 调试信息
        // With LOGGER_LEVEL at 1, this test and those in the sibling methods all fail, so nothing
        // is logged. A level of 3 would enable d and v but not i, w or e.
        int v = 0;
        if (LOGGER_LEVEL > LOGGER_DEBUG)
            v = Log.d("cntvmedia" + tag, msg);
        return v;
    }

    public static int e(String tag, String msg) {// 错误信息
        int v = 0;
        // Requires LOGGER_LEVEL of 6 or more, above every defined level constant.
        if (LOGGER_LEVEL > LOGGER_ERROR)
            v = Log.e("cntvmedia" + tag, msg);
        return v;
    }

    public static int i(String tag, String msg) {// 一般信息
        int v = 0;
        if (LOGGER_LEVEL > LOGGER_INFO)
            v = Log.i("cntvmedia" + tag, msg);
        return v;
    }

    public static int v(String tag, String msg) {// 冗余信息
        int v = 0;
        if (LOGGER_LEVEL > LOGGER_VERBOSE)
            v = Log.v("cntvmedia" + tag, msg);
        return v;
    }

    public static int w(String tag, String msg) {// 警告信息
        int v = 0;
        if (LOGGER_LEVEL > LOGGER_WARN)
            v = Log.w("cntvmedia" + tag, msg);
        return v;
    }

}

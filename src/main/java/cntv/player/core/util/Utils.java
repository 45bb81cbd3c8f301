package cntv.player.core.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;
import java.util.Random;

/**
 * 播放器通用工具类
 */
public class Utils {

    /**
     * 字符串转整数,无法解析时返回0
     */
    public static int strToInt(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 取出字符串中的数字,例如 "初始化 40%" 得到 40;没有数字时返回0
     */
    public static int filterNum(String str) {
        if (str == null) {
            return 0;
        }
        return strToInt(str.replaceAll("[^0-9]", ""));
    }

    /**
     * 系统API级别
     */
    public static int systemVersions() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 当前网络类型(ConnectivityManager.TYPE_*),无网络时返回-1
     */
    public static int getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static boolean isNetConneted(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 广告请求用的随机数
     */
    public static int generateRandom() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    /**
     * 应用缓存目录,没有时返回null
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * 文字绘制后的宽和高 {width, height}
     */
    public static int[] getStringBounds(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return new int[] { rect.width(), rect.height() };
    }
}

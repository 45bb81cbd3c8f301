/*
 * Builds an OSInfo from Build values, the default locale and time zone, telephony and connectivity
 * services, a getprop shell read and a root check. Most helpers return a fallback instead of
 * failing. The time zone falls back to "08", the mod version to Build.DISPLAY when the read is
 * empty, the carrier to "-" and the network type to "NOTAVAILABLE". getOSInfo calls the helpers
 * one after another and stores each result.
 */
package com.alnonia.mobiledissector.collector.provider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alnonia.mobiledissector.entity.OSInfo;
import com.alnonia.mobiledissector.util.RootTool;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.TimeZone;

/**
 *获取OS信息获取类
 *
 */
public class OSProvider {

    /**
     * 获取时区偏移量
     * @return 时区偏移量
     */
    private static String getTimezoneHours() {
        // Parses hours from the short display name. "GMT+08:00" gives "08" without a sign,
        // "GMT-05:00" gives "-05" with one, and "GMT+05:30" gives "05", dropping minutes. A name
        // with neither sign, such as "GMT", gives "0".
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        // Kept when parsing throws. For example, "GMT+5" has fewer than two characters after the
        // sign, so substring throws and "08" is returned.
        String offsetHours = "08";
        String dis = tz.getDisplayName(false, TimeZone.SHORT);
        try {
            if (dis.contains("+")) {
                int n = dis.indexOf('+');
                offsetHours = dis.substring(n + 1, n + 3);
            } else if (dis.contains("-")) {
                int n = dis.indexOf('-');
                offsetHours = dis.substring(n, n + 3);
            } else {
                offsetHours = "0";
            }
        } catch (Exception e) {

        }
        return offsetHours;
    }


    /**
     * 获取ModVersion 值
     * @param context 上下文对象
     * @return ModVersion value
     */
    private static String getModVersion(Context context) {

        BufferedReader readBufferReader = null;
        String strReader = null;
        try {
            // Runs the getprop shell command and keeps only the first line of its output.
            Process process = Runtime.getRuntime().exec(
                    "getprop ro.modversion");
            readBufferReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()), 1024);
            strReader = readBufferReader.readLine();
            readBufferReader.close();

        } catch (IOException e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
            // On an IOException the method returns null, not Build.DISPLAY.
            return null;
        } finally {
            if (readBufferReader != null) {
                try {
                    readBufferReader.close();
                } catch (IOException e) {
                    TrackerLog.e("GSTracker", e.getLocalizedMessage());
                }
            }
        }

        // Empty or missing output falls back to the build display string.
        if (strReader == null || strReader.length() == 0) {
            return Build.DISPLAY;
        } else {
            return strReader;
        }
    }


    /**
     * 获取IsRoot值
     * @return 1 rooted; 0 not rooted.
     */
    private static int isRooted() {
        RootTool rootTool = new RootTool();
        if (rootTool.isDeviceRooted()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * @param context 上下文对象
     * @return carrier value
     */
    private static String getCarrierName(Context context) {

        String carrier = "-";
        try {
            TelephonyManager tel = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // CDMA phones always report "-". Other phone types use the network operator name, and
            // an empty name is also turned into "-".
            if (tel.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                carrier = tel.getNetworkOperatorName();
            } else {
                carrier = "-";
            }
            if (carrier.equals("")) {
                carrier = "-";
            }
        } catch (Exception e) {
        }
        return carrier;
    }

    /**
     * @param context 上下文对象
     * @return access_type value
     */
    private static String getAccessType(Context context) {
        String accessType = "NOTAVAILABLE";
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // Needs the active network to exist and be available before any mapping is done.
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                accessType = info.getTypeName();
            } else {
                // A missing network, or one that exists but is not available, returns at once,
                // skipping the type mapping.
                return "NOTAVAILABLE";
            }

            TelephonyManager tMgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Mobile subtypes map as follows: EDGE and GPRS give "GPRS"; EVDO_0, EVDO_A and 1xRTT
            // give "CDMA2000"; HSDPA, HSPA, HSUPA and UMTS give "WCDMA"; CDMA gives "CDMA";
            // anything else gives "CELLNETWORK".
            if (accessType.toLowerCase().trim().equals("mobile")) {
                switch (tMgr.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    accessType = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    accessType = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    accessType = "CDMA2000";
                    break;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    accessType = "CDMA2000";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    accessType = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    accessType = "WCDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    accessType = "WCDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    accessType = "WCDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    accessType = "WCDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    accessType = "CELLNETWORK";
                    break;
                default:
                    accessType = "CELLNETWORK";
                }
            } else { // wifi
                // A type that is neither mobile nor wifi, such as ethernet, is also reported as
                // "CELLNETWORK".
                if (accessType.toLowerCase().trim().equals("wifi")) {
                    accessType = "WIFI";
                } else {
                    accessType = "CELLNETWORK";
                }
            }
        } catch (Exception e) {

        }
        // An exception during mapping returns the raw type name, while one before the type is read
        // returns "NOTAVAILABLE".
        return accessType;
    }

    /**
     * OS信息实体对象
     * @param context 上下文对象
     * @return OS信息实体对象
     */
    public static OSInfo getOSInfo(Context context) {
        OSInfo os = new OSInfo();
        os.setOSName("android " + Build.VERSION.RELEASE);
        os.setModName(getModVersion(context));// ModVersion
        os.setLanguage(Locale.getDefault().getLanguage());
        // The time zone is stored as hour text, such as "08" or "-05", not as a number of minutes.
        os.setTimezone(getTimezoneHours());
        os.setCarrier(getCarrierName(context));// Carrier
        os.setAccessType(getAccessType(context));
        os.setIsRoot(isRooted());
        return os;
    }
}

/*
 * Builds a HardwareInfo snapshot of the device. Model and maker come from Build, screen size from
 * the Activity window, and sensor, GPS and camera flags from system services, along with several
 * hashed identifiers. The device id is computed once and cached in CookieStore, falling back from
 * the telephony id to the Wi-Fi MAC, then the Bluetooth address, then a random UUID before
 * hashing. The Android id is cached the same way in shared preferences. getHardwareInfo runs its
 * helpers inside one try, so an exception leaves the later fields unset and is reported through
 * ExceptionSender.
 */
package com.alnonia.mobiledissector.collector.provider;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.alnonia.mobiledissector.entity.HardwareInfo;
import com.alnonia.mobiledissector.sender.localstorage.CookieStore;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.BasicHelper;
import com.alnonia.mobiledissector.util.CommonUtil;
import com.alnonia.mobiledissector.util.SharedPreferencedUtil;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.List;
import java.util.UUID;

/**
 * 硬件信息数据获取类
 * 
 */
public class HardwareProvider {

    /**
     * Returns the default adapter's address or null. On a device without Bluetooth the adapter is
     * null, and the resulting exception is logged and turned into null.
     */
    private static String getBluetoothAddress() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter
                    .getDefaultAdapter();
            String address = bluetoothAdapter.getAddress();
            if (address != null) {
                return address;
            } else {
                return null;
            }
        } catch (Exception e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * 获取 Device ID
     * 
     * @param context
     * @return GUID
     */
    private static String getDeviceId2(Context context) {

        // A stored id wins, so the value stays the same across calls for as long as CookieStore
        // keeps it.
        String ret = readCookieId(context);
        if (ret != null && !ret.equals("")) {
            return ret;
        }

        String guid = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

        // A null, empty or constant zero-string telephony id counts as absent and falls through to
        // the Wi-Fi MAC.
        if (guid == null || guid.equals("") || "000000000000000".equalsIgnoreCase(guid)) {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            guid = wifi != null ? wifi.getConnectionInfo().getMacAddress() : null;
            if (guid == null || guid.equals("")) {
                guid = getBluetoothAddress();
                if (guid == null || guid.equals("")) {
                    // Last resort. A random UUID stays stable only because its hash is saved
                    // below.
                    guid = UUID.randomUUID().toString();
                }
            }
        }

        // Whatever the source, only its MD5 is returned and stored, never the raw identifier.
        String md5 = BasicHelper.generalMD5(guid);
        saveCookieId(md5, context);
        return md5;
    }

    /**
     * Writes under the same store name and key that readCookieId reads, so the two must stay in
     * step.
     */
    private static void saveCookieId(String cookieId, Context context) {
        CookieStore.getInstance("com.alnonia", context)
                .addOrSetValue("TRACKER_CookieIDKey", cookieId);
    }

    private static String readCookieId(Context context) {
        return CookieStore.getInstance("com.alnonia", context)
                .getValue("TRACKER_CookieIDKey");
    }

    /**
     * Returns empty text when the telephony id is unavailable, otherwise the raw, unhashed Wi-Fi
     * MAC.
     */
    private static String getWifiMacAddress(Context context) {
        Boolean disabled = isDeviceIdUnavailable(context);
        if (disabled) {
            return "";
        }
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * Normalises the MAC before hashing: "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" and then its
     * MD5. A null MAC gives "-", while an unavailable telephony id gives empty text.
     */
    private static String getMacMd5(Context context) {

        Boolean disabled = isDeviceIdUnavailable(context);
        if (disabled) {
            return "";
        }
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String macAddr = info.getMacAddress();
        if (macAddr != null) {
            return CommonUtil.md5((macAddr.replaceAll(":", "").toUpperCase()));
        } else {
            return "-";
        }
    }

    /**
     * equalsIgnoreCase returns false for a null argument, so the comparison runs before the null
     * check without throwing.
     */
    private static boolean isDeviceIdUnavailable(Context context) {
        String deviceId = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        return "000000000000000".equalsIgnoreCase(deviceId) || deviceId == null
                || deviceId.equals("");
    }

    /**
     * Casts the context to Activity. For any other context the cast throws, is logged, and the
     * result stays "0*0". Width comes first, for example "1080*1920".
     */
    private static String getResolution(Context context) {
        int width = 0;
        int height = 0;
        try {
            DisplayMetrics metric = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getMetrics(metric);
            height = metric.heightPixels;
            width = metric.widthPixels;
        } catch (Exception e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
        }

        String resolution = String.valueOf(width) + "*"
                + String.valueOf(height);
        return resolution;
    }

    /**
     * Codes: 4 for back and front camera, 2 for back only, 3 for front only, 1 for none.
     * FEATURE_CAMERA denotes the back-facing camera.
     */
    private static int getCameraType(Context context) {
        int type = 1;
        PackageManager pckMan = context.getPackageManager();
        if (pckMan.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            if (pckMan.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                type = 4;
            } else {
                type = 2;
            }
        } else {
            if (pckMan.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                type = 3;
            } else {
                type = 1;
            }
        }
        return type;
    }

    /**
     * Android_ID
     * 
     * @param context
     * @return
     */
    public static String getAndroidId(Context context) {
        // The cached value is used first. The literal text "null" is also treated as missing.
        String strAndroidId = SharedPreferencedUtil.getString(context,
                "com.alnonia.mobiledissector.tracking.other", "android_id");
        if (strAndroidId == null || strAndroidId.equals("")
                || strAndroidId.equals("null")) {
            // getAndroidIdFromSettings caches either "-" or an MD5. A later call therefore returns
            // the cached value without reading the settings again.
            strAndroidId = getAndroidIdFromSettings(context);
        } else {
            return strAndroidId;
        }
        return strAndroidId;
    }

    /**
     * 硬件信息实体信息
     * 
     * @param context
     * @return HardwareInfo
     */
    public static HardwareInfo getHardwareInfo(Context context) {
        HardwareInfo hd = new HardwareInfo();
        try {
            // Fields are filled in this order, so if the device id lookup throws, none of the
            // later fields are set.
            hd.setDeviceId(getDeviceId2(context));
            hd.setDeviceName(Build.MODEL);
            hd.setManufacturer(Build.MANUFACTURER);
            hd.setResolution(getResolution(context));
            hd.setHasAccelerometer(isSupportAccelerometer(context));
            hd.setHasGyroscope(isSupportGyroscope(context));
            hd.setHasCompass(isSupportCompass(context));
            hd.setHasGPS(isSupportGPS(context));
            hd.setCameraType(getCameraType(context));

            hd.setMac(getMacMd5(context));
            hd.setIMEI(getImei(context));
            hd.setAndroid(getAndroidId(context));
            // IDFA is fixed at "-" on this platform.
            hd.setIDFA("-");
        } catch (Exception e) {
            new ExceptionSender(context).handleError("Failed to get HardwareInfo: "+e
                    .getLocalizedMessage(), "ERROR", e, context);
        }
        return hd;
    }

    /**
     * Hashes the raw telephony id without the missing-id checks used by the other identifier
     * helpers.
     */
    public static String getImei(Context context) {
        String id = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String imeiMD5 = CommonUtil.md5(id);
        return imeiMD5;
    }

    /**
     * Returns the SHA-1 of the ANDROID_ID setting, with no caching.
     */
    public static String getODIN1(Context context) {
        String str = Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return CommonUtil.SHA1(str);
    }

    private static String getAndroidIdFromSettings(Context context) {
        String md5AndroidId = null;
        String str = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null value, one shorter than 15 characters, or one fixed string is treated as
        // unusable. For these, "-" is cached and returned.
        if (str == null || str.equals("9774d56d682e549c")
                || str.length() < 15) {
            SharedPreferencedUtil.putString(context,
                    "com.alnonia.mobiledissector.tracking.other",
                    "android_id", "-");
            return "-";
        } else {
            md5AndroidId = CommonUtil.md5(str);
            SharedPreferencedUtil.putString(context,
                    "com.alnonia.mobiledissector.tracking.other",
                    "android_id", md5AndroidId);
            return md5AndroidId;
        }
    }

    /**
     * 是否支持加速度传感器
     * 
     * @param context
     * @return 1:true;0:false
     */
    public static int isSupportAccelerometer(Context context) {

        // Returns 1 if at least one accelerometer is listed, else 0. The compass and gyroscope
        // checks below follow the same pattern with their sensor types.
        SensorManager sensorMgr = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorMgr
                .getSensorList(Sensor.TYPE_ACCELEROMETER);
        if (sensorList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 是否支持指南针传感器
     * 
     * @param context
     * @return 1:true;0:false
     */
    public static int isSupportCompass(Context context) {
        SensorManager sensorMgr = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorMgr
                .getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensorList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 是否支持GPS模块
     * 
     * @param context
     * @return 1:true;0:false
     */
    public static int isSupportGPS(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            // Returns 1 when the location service knows a provider named "gps". If that lookup
            // throws, the catch falls back to the package manager's GPS feature flag.
            return (locationManager.getProvider("gps") != null ? 1 : 0);
        } catch (Exception e) {
            boolean isSupportGPS = context.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_LOCATION_GPS);
            return (isSupportGPS == false ? 0 : 1);
        }
    }

    /**
     * 是否支持陀螺仪传感器
     * 
     * @param context
     * @return 1:true;0:false
     */
    public static int isSupportGyroscope(Context context) {

        SensorManager sensorMgr = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorMgr
                .getSensorList(Sensor.TYPE_GYROSCOPE);
        if (sensorList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }
}

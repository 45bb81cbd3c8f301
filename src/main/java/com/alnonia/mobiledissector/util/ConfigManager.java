package com.alnonia.mobiledissector.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Static holder for the manifest metadata keys, the debug flag and the thresholds shared across
 * the tracker.
 */
public class ConfigManager
{
    public static String APPKEY = "GRIDSUMTRACKER_APPKEY";
    public static String CHANNEL = "GRIDSUMTRACKER_CHANNEL";
    public static String APPVERSION = "GRIDSUMTRACKER_APPVERSION";
    public static String CAMPAIGN = "GRIDSUMTRACKER_PLATFORM";
    public static String MEDIUM = "GRIDSUMTRACKER_MEDIUM";
    public static String TIMEOUT = "GRIDSUMTRACKER_TIMEOUT";
    public static String FAILEDTIMES = "GRIDSUMTRACKER_FAILEDTIMES";
     

    private static boolean debug = false;
    private static ArrayList<String> propertyList = null;

    /**
     * -1 marks a threshold that has not been set; setting either threshold clears
     * isDefaultSetting.
     */
    private static int sessionDurationThreshold = -1;
    private static int pvNumberThreshold = -1;
    public static boolean isDefaultSetting = true;

    public static String getMetaData(Context context, String key)
    {
        String str = "";
        try
        {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = appInfo.metaData;
            // These two keys hold integers, and a missing one yields "0".
            if (key.equals(FAILEDTIMES) || key.equals(TIMEOUT))
            {
                int myInt = data.getInt(key, 0);
                str = String.valueOf(myInt);
            }
            else
            {
                // A missing string key yields null, not the empty default.
                str = data.getString(key);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
        	// When the package lookup fails, the empty string is returned.
        	TrackerLog.e("GSTracker", "packageName获取不到，原因：" + e.getStackTrace());
        }
        catch (NullPointerException e)
        {
        	// Also catches metaData being null when the manifest declares no metadata.
        	TrackerLog.e("GSTracker", "NullPointer，原因：" + e.getStackTrace());
        }
        return str;
    }

    public static ArrayList<String> getPropertyList()
    {
        return propertyList;
    }

    public static int getPvNumberThreshold()
    {
        return pvNumberThreshold;
    }

    public static int getSessionDurationThreshold()
    {
        return sessionDurationThreshold;
    }

    public static boolean isDebug()
    {
        return debug;
    }

    public static boolean isDefaultSetting()
    {
        return isDefaultSetting;
    }

    /**
     * True for any connected network, whatever its type.
     */
    public static boolean networkIsAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }

        return networkInfo.isConnected();
    }

    /**
     * True only when the connected network's type name contains "WIFI", ignoring case.
     */
    public static boolean networkIsFine(Context context)
    {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if ((networkInfo == null) || (!networkInfo.isConnected())) {
            return false;
        }
        String typeName = networkInfo.getTypeName();

        return typeName.toUpperCase().contains("WIFI");
    }

    public static void setDebug(boolean mDebug)
    {
        debug = mDebug;
    }

    public static void setPropertyList(ArrayList<String> mPropertyList)
    {
        propertyList = mPropertyList;
    }

    public static void setPvNumberThreshold(int mPvNumberThreshold)
    {
        pvNumberThreshold = mPvNumberThreshold;
        isDefaultSetting = false;
    }

    public static void setSessionDurationThreshold(int mSessionDurationThreshold)
    {
        sessionDurationThreshold = mSessionDurationThreshold;
        isDefaultSetting = false;
    }
}

/*
 * Assembles the Header sent with tracked data from SessionManager, WrapCache, PolicyManager and
 * the app key in the manifest meta-data, and decides whether the session counts as valuable.
 * Valuable status is sticky: once a threshold is met it is written to WrapCache, and later calls
 * return 1 without checking again. getHeader fills its fields in order inside one try, so a
 * failure partway leaves the rest at their defaults and is reported through ExceptionSender.
 */
package com.alnonia.mobiledissector.collector.provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alnonia.mobiledissector.collector.SessionManager;
import com.alnonia.mobiledissector.json.Header;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.ConfigManager;

/**
 *Header数据获取类
 *
 */
public class HeaderProvider {
    /**
     * 是否是有价值会话
     * @param context 上下文
     * @return 1:true; 0:false
     */
    private static int isValuableSession(Context context) {
        WrapCache wc = new WrapCache(context);
        SessionManager sm = SessionManager.getInstance();
        // With default settings the thresholds are 5 page views or a session duration of 180. For
        // example, 4 page views with a duration of 200 passes on duration.
        if (!wc.readIsValuable()) {
            if (ConfigManager.isDefaultSetting()) {
                if (wc.readPVNumber() >= 5) {
                    wc.writeIsValuable(true);
                    return 1;
                }
                if (sm.getSessionDuration() >= 180) {
                    wc.writeIsValuable(true);
                    return 1;
                }
            } else {
                // A configured threshold of -1 turns that check off. With both checks off, the
                // method returns 0 unless the session was already marked valuable.
                if (ConfigManager.getPvNumberThreshold() != -1) {
                    if (wc.readPVNumber() >= ConfigManager
                            .getPvNumberThreshold()) {
                        wc.writeIsValuable(true);
                        return 1;
                    }
                }
                if (ConfigManager.getSessionDurationThreshold() != -1) {
                    if (sm.getSessionDuration() >= ConfigManager
                            .getSessionDurationThreshold()) {
                        wc.writeIsValuable(true);
                        return 1;
                    }
                }
            }
        } else {
            return 1;
        }
        return 0;
    }
    /**
     * 获取Header实体对象
     * @param context 上下文
     * @return Header实体对象
     */
    public static Header getHeader(Context context){
        WrapCache wc = new WrapCache(context);
        Header header = new Header();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            final Bundle metaData = appInfo.metaData;
            SessionManager sm = SessionManager.getInstance();
            // Duration comes from the SessionManager singleton, the same source isValuableSession
            // compares against its threshold.
            header.setDuration(sm.getSessionDuration());
            // Always 0 from this method.
            header.setIsEnd(0);
            header.setPolicy(PolicyManager
                    .getCurrentPolicy(context).getPolicyType());
            header.setSessionId(wc.readSessionID());

            header.setSN(wc.getSendNumber());
            // The app key is read from the application's manifest meta-data under
            // ConfigManager.APPKEY and trimmed before use.
            String key = metaData.getString(ConfigManager.APPKEY);
            header.setAppKey(key.trim());
            // Runs last, so writing the valuable flag happens only after the other header fields
            // were set without error.
            header.setValuable(isValuableSession(context));
        } catch (Exception e) {
            new ExceptionSender(context).handleError(
                    "JSONException in HeaderProvider"+e.getLocalizedMessage(), "ERROR", e, context);
        }
        return header;
    }
}

/*
 * Names the HTTP headers used with the shared HttpUtil client and sets the base ones. initHeader
 * adds the device's local IP, a channel id built from a manifest value and a fixed account value.
 * addHeader logs each key and value before setting it. The Epg-prefixed and related constants are
 * header field names kept for the playback interface, and are set through addHeader by their
 * users.
 */
package wd.android.app.manager;

import com.android.wondervolley.http.HttpUtil;

import wd.android.app.tool.Utility;
import wd.android.custom.MainApp;
import wd.android.util.util.EnvironmentInfo;
import wd.android.util.util.MyLog;

public class HttpManager {

    private static String logTag = "HttpManager";

    // 终端型号
    public static final String TERMINAL_MODEL = "terminal";
    // 终端IP
    public static final String TERMINAL_IP = "terminalIp";
    // 固件版本
    public static final String FIRMWARE_VERSION = "firmwareVersion";
    // 终端版本
    public static final String TERMINAL_VERSION = "terminalVersion";
    // 机顶盒id
    public static final String STB_ID = "stbId";


    public static final String ACCOUNT = "account";

    public static final String TVID = "TVID";

    public static void initHeader() {
        // This string is only used for the log line. The IP is looked up again for the header
        // itself.
        String header = TERMINAL_IP + "=" + EnvironmentInfo.getLocalIpAddress();
        HttpUtil.addHeader(TERMINAL_IP, EnvironmentInfo.getLocalIpAddress());
        MyLog.d(logTag + " " + header);
        // A manifest value X gives the channel id "cctvnews_ott_X".
        HttpUtil.addHeader("channelId", "cctvnews_ott_" + Utility.getManifestString(MainApp.getApp(), "GRIDSUMTRACKER_CHANNEL"));
        // Called last, so the account header is set every time the base headers are set.
        initHeaderTest();
    }

    public static void initHeaderTest() {
        HttpUtil.addHeader(ACCOUNT, "228");
    }

    public static void addHeader(String key, String value) {
        MyLog.d(logTag + " addHeader " + key + ":" + value);
        HttpUtil.addHeader(key, value);
    }


    /**
     * 回看接口获取EpgUtl 头部维护的字段
     */

    public static final String EpgEccode="EpgEccode";//归属省份ECC编码
    public static final String EPG_INDEX_URL="EpgIndexUrl";//epg地址
    public static final String EPG_TOKEN = "epgToken";
    public static final String DeviceId="DeviceId";
    public static final String epgMobileDeviceId="EpgMobileDeviceId";
    public static final String FrameworkVersion="FrameworkVersion";
    public static final String EpgMobileToken="EpgMobileToken";
    public static final String EpgBusinessParam="EpgBusinessParam";//调用业务平台验证TOKEN的相关参数
    public static final String EpgCmccHomeUrl="EpgCmccHomeUrl";
    public static final String EpgCityCode="EpgCityCode";//归属城市ECC编码
    public static final String EpgEccoporationCode="EpgEccoporationCode";
    public static final String EpgCpCode="EpgCpCode";
    public static final String COPYRIGHT_ID="CopyrightId";
    public final static String SET_COOKIE = "Set-Cookie";
    public final static String EpgAccountIdentity = "EpgAccountIdentity";
    public final static String EpgProvince = "EpgProvince"; //归属省份
    public final static String isEpgLogined = "isEpgLogined"; //登陆回看标签
    public final static String EpgUserGroup = "EpgUserGroup";
    public final static String EpgMobileUserId = "EpgMobileUserId";
}

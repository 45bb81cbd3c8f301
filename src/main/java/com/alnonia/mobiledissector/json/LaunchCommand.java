package com.alnonia.mobiledissector.json;

import com.alnonia.mobiledissector.entity.AppInfo;
import com.alnonia.mobiledissector.entity.HardwareInfo;
import com.alnonia.mobiledissector.entity.OSInfo;

import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session's launch entity: app, OS and device details, user id and location, with the time
 * the session started and the time the record carrying it was sent. Dates are written in the
 * "/Date(milliseconds)/" form of the receiving server.
 */
public class LaunchCommand extends JSONObject {

    public static final String TYPE = "launch:entity";

    public LaunchCommand() {
        super(Collections.singletonMap("__type", TYPE));
    }

    public LaunchCommand(String json) throws JSONException {
        super(json);
    }

    private static String toJsonDate(Date date) {
        return "/Date(" + date.getTime() + ")/";
    }

    public Date getOccurDate() throws JSONException {
        String date = getString("OccurDate");
        return new Date(Long.parseLong(date.substring(date.indexOf('(') + 1, date.indexOf(')'))));
    }

    public void setOccurDate(Date occurDate) throws JSONException {
        put("OccurDate", toJsonDate(occurDate));
    }

    public void setSendDate(Date sendDate) throws JSONException {
        put("SendDate", toJsonDate(sendDate));
    }

    public void setUniqueId(String uniqueId) throws JSONException {
        put("UniqueId", uniqueId);
    }

    public void setLocation(float latitude, float longitude) throws JSONException {
        put("Latitude", (double) latitude);
        put("Longitude", (double) longitude);
    }

    public void setAppInfo(AppInfo app) throws JSONException {
        put("AppVersion", app.getAppVersion());
        put("Channel", app.getChannel());
    }

    public void setOSInfo(OSInfo os) throws JSONException {
        put("OSName", os.getOSName());
        put("ModName", os.getModName());
        put("Language", os.getLanguage());
        put("Timezone", os.getTimezone());
        put("Carrier", os.getCarrier());
        put("AccessType", os.getAccessType());
        put("IsRoot", os.getIsRoot());
    }

    public void setHardwareInfo(HardwareInfo hd) throws JSONException {
        put("DeviceId", hd.getDeviceId());
        put("DeviceName", hd.getDeviceName());
        put("Manufacturer", hd.getManufacturer());
        put("Resolution", hd.getResolution());
        put("HasAccelerometer", hd.getHasAccelerometer());
        put("HasGyroscope", hd.getHasGyroscope());
        put("HasCompass", hd.getHasCompass());
        put("HasGPS", hd.getHasGPS());
        put("CameraType", hd.getCameraType());
        put("Mac", hd.getMac());
        put("IMEI", hd.getIMEI());
        put("Android", hd.getAndroid());
        put("IDFA", hd.getIDFA());
    }
}

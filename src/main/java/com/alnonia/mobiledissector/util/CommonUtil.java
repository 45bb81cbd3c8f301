package com.alnonia.mobiledissector.util;

import java.security.MessageDigest;

/**
 * Hex digests of device identifiers. A null or empty input gives "-", the tracker's mark for an
 * unknown value (for example the IMEI of a box without telephony).
 */
public class CommonUtil {

    public static String md5(String str) {
        return digest("MD5", str);
    }

    public static String SHA1(String str) {
        return digest("SHA-1", str);
    }

    private static String digest(String algorithm, String str) {
        if (str == null || str.equals("")) {
            return "-";
        }
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
            return "-";
        }
    }
}

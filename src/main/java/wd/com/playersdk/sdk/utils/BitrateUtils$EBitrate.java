package wd.com.playersdk.sdk.utils;

import android.text.TextUtils;

/**
 * After NULL, constants run from lowest to highest quality, and getBitrateUrl's fallback relies on
 * this order.
 */
public enum BitrateUtils$EBitrate{
    NULL,
    Smooth, //流畅
    StandardDefinition,   //标清
    HighDefinition,   //高清
    SuperDefinition,  //超清
    SuperHighDefinition,  //超高清


    ;


    /**
     * Negative or out-of-range ordinals give "NULL".
     */
    public static String getNameByOrdinal(int ordinal){
        if(ordinal >= 0 ) {
            for (BitrateUtils$EBitrate ec : BitrateUtils$EBitrate.values()) {
                if (ordinal == ec.ordinal()) {
                    return ec.name();
                }
            }
        }

        return BitrateUtils$EBitrate.NULL.name();
    }

    /**
     * Case-sensitive, unlike Bitrate. Blank or unknown names give 0.
     */
    public static int getOrdinalByName(String name){
        if(name == null || name.trim().length() == 0){
            return BitrateUtils$EBitrate.NULL.ordinal();
        }

        for (BitrateUtils$EBitrate ec : BitrateUtils$EBitrate.values()) {
            if (!TextUtils.isEmpty(name) && name.equals(ec.name())) {
                return ec.ordinal();
            }
        }

        return BitrateUtils$EBitrate.NULL.ordinal();
    }


}

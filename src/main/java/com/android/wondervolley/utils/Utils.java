/*
 * Static HTTP helpers: a URL check that reports rejection to the listener, an MD5-based cache key,
 * and byte-to-string decoding that falls back to an empty string.
 */
package com.android.wondervolley.utils;

import android.text.TextUtils;

import com.android.wondervolley.http.listener.BaseHttpListener;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import wd.android.util.util.ByteUtil;

public class Utils {

    public static <T> boolean checkRequest(String url, BaseHttpListener<T> listener) {
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onFailure_(null, null);
            }
            return false;
        }
        if (!(url.startsWith("http"))) {
            if (listener != null) {
                listener.onFailure_(null, null);
            }
            return false;
        }
        return true;
    }

    public static String createMd5key(String str) {
        String key = null;
        try {
            // str must be non-null, and its bytes use the platform default charset. If MD5 is
            // unavailable, the decimal hashCode string is used instead.
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(str.getBytes());
            key = ByteUtil.bytesToHexString(mDigest.digest(), true);
        } catch (NoSuchAlgorithmException e) {
            key = String.valueOf(str.hashCode());
        }
        return key;
    }

    public static String getString(byte[] byte_,String charSet) {
        String string = "";
        try {
             // Returns "" for null input, or after logging for an unsupported charset name.
             string = byte_ == null ? "" : new String(byte_, charSet);
        } catch (UnsupportedEncodingException e) {
            MyLogger.getLogger().e("Encoding response into string failed");
            MyLogger.getLogger().e(e);
        }
        return string;
    }
}

package com.alnonia.mobiledissector.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Small helpers shared by the collector and the cache.
 */
public class BasicHelper {

    public static String generalMD5(String str) {
        return CommonUtil.md5(str);
    }

    /**
     * Returns a mutable ArrayList: callers remove items and cast the result to ArrayList.
     */
    public static List<String> trans(String[] items) {
        return new ArrayList<String>(Arrays.asList(items));
    }

    public static String generalSessionID() {
        return UUID.randomUUID().toString();
    }

    public static String getStackTraceMessage(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

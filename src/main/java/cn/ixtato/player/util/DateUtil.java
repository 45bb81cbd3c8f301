/*
 * Converts between millisecond timestamps, formatted date strings and clock-style durations, using
 * SimpleDateFormat with the default locale and time zone.
 */
package cn.ixtato.player.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * 毫秒时间转换为字符串（时：分：秒）
     */
    public static String format2String(long duration) {
        // Example: 3725000 ms gives 3725 s, hour holds 62 total minutes and becomes 2 after the
        // modulo, and hourTime is 1, so the result is 01:02:05; under one hour the result is
        // MM:SS.
        long second = duration / 1000;//秒
        long hour = second / 60;//分钟
        long hourTime = second / 3600; //小时
        second = second % 60;
        hour = hour % 60;

        if (hourTime > 0) {
            return String.format("%02d:%02d:%02d", hourTime, hour, second).toString();
        }
        return String.format("%02d:%02d", hour, second).toString();
    }

    public static long getDayStartMilliseconds() {
        Calendar cal = Calendar.getInstance();
        // Setting AM_PM to AM and HOUR to 0 selects midnight of the current day.
        cal.set(Calendar.AM_PM, 0);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 传入一个时间戳，按yyyyMMdd取其日期，返回当天零点的毫秒数
     */
    public static long getDayStartMilliseconds(long date) {
        // Formats the time as yyyyMMdd and parses it back, which drops the time of day.
        return getMilliseconds(getTimeString(date));
    }

    /**
     * 如果是10位（代表秒）转换为毫秒
     * 如果是13位，直接返回
     */
    public static long getMilliseconds(long millisecond) {
        // Decided only by the decimal digit count, so any 10-digit value is treated as seconds;
        // for example 1500000000 becomes 1500000000000.
        if (((millisecond + "").length()) == 10) {
            return millisecond * 1000;
        }
        return millisecond;
    }

    public static long getMilliseconds(String date) {
        return getMilliseconds(date, "yyyyMMdd");
    }

    /**
     * 传入一个日期，将其转换为毫秒
     */
    public static long getMilliseconds(String date, String dateFormat) {
        long time = 0;
        try {
            DateFormat format = new SimpleDateFormat(dateFormat);
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(date));
            return cal.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure prints its stack trace and yields 0.
        return time;
    }

    public static String getTimeString(long ms) {
        return getTimeString(ms, "yyyyMMdd");
    }

    /**
     * 传入一个毫秒格式的时间，返回其他格式的时间
     */
    public static String getTimeString(long ms, String fomat) {
        // Goes through getMilliseconds, so 10-digit second timestamps also format correctly.
        return new SimpleDateFormat(fomat).format(new Date(getMilliseconds(ms)));
    }

    public static String getTimeString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }
}

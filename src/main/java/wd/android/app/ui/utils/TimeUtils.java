/*
 * Converts timestamps to display text on top of the TimeUtil base class, whose getDate2String
 * formats the dates. String timestamps longer than 10 characters are read as milliseconds and
 * shorter ones as seconds, and a value that cannot be parsed falls back to the current time
 * instead of throwing. The relative "time axis" text compares calendar fields of the post time
 * with now, and other helpers give a month's length, yesterday's date string and yesterday's epoch
 * seconds.
 */
package wd.android.app.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import wd.android.util.util.TimeUtil;

public class TimeUtils extends TimeUtil {

    /**
     * UNIX時間轉換
     */
    public static String getDate(String timestamp) {
        Date date;
        try {
            // A 10-digit seconds value such as "1500000000" is multiplied by 1000; 13-digit
            // millisecond values are used as is.
            if (timestamp.trim().length() > 10) {
                //超过10位按毫秒级时间戳处理
                date = new Date(Long.parseLong(timestamp));
            } else {
                date = new Date(Long.parseLong(timestamp) * 1000);
            }
        } catch (Exception e) {
            // Null, non-numeric or whitespace-padded input lands here, since parseLong gets the
            // untrimmed text, and yields the current time.
            date = new Date();
        }
        return getDate2String(date, "yyyy-MM-dd HH:mm:ss");
    }


    /**
     * 时间轴转换
     *
     * @param timestamp
     * @return
     */
    public static String getTimeAxis(String timestamp) {
        Date date;
        try {
            // Same seconds-versus-milliseconds rule and fallback as getDate, so bad input shows as
            // "刚刚".
            if (timestamp.trim().length() > 10) { //超过10位按毫秒级时间戳处理
                date = new Date(Long.parseLong(timestamp));
            } else {
                date = new Date(Long.parseLong(timestamp) * 1000);
            }
        } catch (Exception e) {
            date = new Date();
        }
        return getTimeAxis(date);
    }

    /**
     * 时间轴转换
     *
     * @param date
     * @return
     */
    public static String getTimeAxis(Date date) {

        // One Calendar in the default time zone is reused: first loaded with the post time, then
        // with now.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int postYear = cal.get(Calendar.YEAR);
        int postMonth = cal.get(Calendar.MONTH);
        int postDay = cal.get(Calendar.DATE);
        int postHour = cal.get(Calendar.HOUR_OF_DAY);
        int postMinute = cal.get(Calendar.MINUTE);

        cal.setTime(new Date());
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DATE);
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = cal.get(Calendar.MINUTE);

        // Only a post in the current month gets relative text; anything else shows month and day
        // as "MM月dd日".
        if (postYear == currentYear && postMonth == currentMonth) {
            if (postDay == currentDay) {
                if (postHour == currentHour) {
                    // A difference of one minute or less gives "刚刚"; post 10:05 and now 10:20 give
                    // "15分钟前".
                    if (currentMinute - postMinute <= 1) {
                        return "刚刚";
                    } else {
                        return Math.abs(currentMinute - postMinute) + "分钟前";
                    }
                } else {
                    // Within the same day but different hours only the hour difference counts, so
                    // 9:59 to 10:01 reads "1小时前".
                    return Math.abs(currentHour - postHour) + "小时前";
                }
            } else {
                return Math.abs(currentDay - postDay) + "天前";
            }
        } else {
            return new SimpleDateFormat("MM月dd日").format(date);
        }
    }


    public static int getMonthDays(int year, int month) {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // month is one-based here and converted to Calendar's zero-based month.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // Rolling back from day 1 wraps within the same month to its last day, so February in a
        // leap year gives 29.
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        int days = cal.get(Calendar.DAY_OF_MONTH);
        return days;
    }

    public static String getTimeStamp(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        // Returns Date.toString() of the parsed time, not a number; unparseable text yields the
        // current time.
        return date.toString();
    }

    //获取昨天时间
    public static String getYesterday(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DATE, -1);
        Date date = cal.getTime();
        // Formats the date one calendar day ago as "yyyyMMdd".
        return getDate2String(date,"yyyyMMdd");
    }

    /**
     * 获取昨天时间戳  时间戳为秒数
     */
    public static long getYesterdayTimeStampSecond(){
        long now = new Date().getTime();
        // Subtracts 86400 seconds from now, a fixed day length that ignores daylight-saving
        // shifts.
        long yesTime = now / 1000 - 3600 * 24;
        return yesTime;
    }
}

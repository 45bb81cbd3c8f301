package wd.android.util.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Fields of the current local date. */
public class TimeUtil {

	protected TimeUtil() {
	}

	/** The date formatted with a SimpleDateFormat pattern. */
	public static String getDate2String(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** 1 to 12. */
	public static int getMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/** 1 is Sunday through 7 Saturday. */
	public static int getDayOfWeek() {
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	}
}

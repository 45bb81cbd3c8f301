package wd.android.util.util;

import android.util.Log;

/**
 * App-wide log facade. What is printed depends on the level and mode that AppConfig hands to
 * {@link MyLogManager} at start-up.
 */
public final class MyLog {

	private static final String TAG = "MyLog";

	private MyLog() {
	}

	public static boolean isDebug() {
		return MyLogManager.level.ordinal() >= MyLogManager.Level.DEBUG.ordinal();
	}

	public static void d(String msg) {
		if (isDebug() && MyLogManager.mode == MyLogManager.LogMode.LOGCAT)
			Log.d(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		if (MyLogManager.level.ordinal() >= MyLogManager.Level.INFO.ordinal()
				&& MyLogManager.mode == MyLogManager.LogMode.LOGCAT)
			Log.i(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		if (MyLogManager.level.ordinal() >= MyLogManager.Level.ERROR.ordinal()
				&& MyLogManager.mode == MyLogManager.LogMode.LOGCAT)
			Log.e(TAG, String.valueOf(msg));
	}

	public static void e(Throwable e) {
		if (MyLogManager.level.ordinal() >= MyLogManager.Level.ERROR.ordinal()
				&& MyLogManager.mode == MyLogManager.LogMode.LOGCAT)
			Log.e(TAG, String.valueOf(e), e);
	}

	public static final class MyLogManager {
		/** How much is printed: NONE prints nothing, MAX prints everything. */
		public enum Level {
			NONE, ERROR, INFO, DEBUG, MAX
		}

		public enum LogMode {
			LOGCAT
		}

		static Level level = Level.MAX;
		static LogMode mode = LogMode.LOGCAT;

		private MyLogManager() {
		}

		public static void init(Level level, LogMode mode) {
			if (level != null)
				MyLogManager.level = level;
			if (mode != null)
				MyLogManager.mode = mode;
		}
	}
}

package wd.android.framework;

import android.content.Context;

import wd.android.util.util.MyLog;
import wd.android.util.util.MyLog.MyLogManager.Level;
import wd.android.util.util.MyLog.MyLogManager.LogMode;

/**
 * The app's start-up settings, applied by BaseApp before the services are created.
 */
public abstract class AppConfig {

	protected abstract void initMdTrack(Context context);

	/** true logs uncaught exceptions before the process dies. */
	protected abstract boolean initCrashReportFlag();

	protected abstract Level initLogLevel();

	protected abstract LogMode initLogMode();

	protected abstract void initTables();

	void init(Context context) {
		MyLog.MyLogManager.init(initLogLevel(), initLogMode());
		if (initCrashReportFlag()) {
			final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread t, Throwable e) {
					MyLog.e(e);
					if (next != null)
						next.uncaughtException(t, e);
				}
			});
		}
		initTables();
		initMdTrack(context);
	}
}

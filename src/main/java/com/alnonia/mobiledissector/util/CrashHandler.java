package com.alnonia.mobiledissector.util;

import android.content.Context;

import com.alnonia.mobiledissector.collector.ErrorThread;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;

/**
 * Process-wide handler that reports an uncaught exception, passes it to the previous handler, then
 * ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";
	public static final boolean DEBUG = true;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private Context context;

	private static CrashHandler instance;

	private CrashHandler() {
	}

	private boolean handleCrashError(Throwable e){

		if (e != null) {
			ExceptionSender exceptionSender = new ExceptionSender(this.context);
			exceptionSender.handleError(e.getLocalizedMessage(), "ERROR", e,
					this.context);
		}
		return true;
	}

	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();

		return instance;

	}

	public void init(Context context) {

		this.context = context;
		// Keeps the previous handler so it still receives the crash.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);

	}
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try{
			if (ex != null) {
				// The report runs on its own thread; the sleep below gives it up to 3000 ms before
				// the previous handler runs and the process is killed.
				Thread errorThread = new Thread(new ErrorThread(this.context,
						ex.getLocalizedMessage(), ex, 0));
				errorThread.start();
			}
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				TrackerLog.e("GSTracker", e.getLocalizedMessage());
			}
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, ex);
			}

			android.os.Process.killProcess(android.os.Process.myPid());

			System.exit(10);
		}catch(Exception e){
			// Reports anything thrown while the crash itself is being handled.
			handleCrashError(e);
		}


	}

}

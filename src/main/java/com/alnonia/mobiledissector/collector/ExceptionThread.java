/*
 * Runnable that reports a caller-supplied message and Throwable straight to ExceptionSender at
 * level "ERROR". Unlike the other collector runners, it does not take CacheLock.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.TrackerLog;

/**
 * @ClassName: ExceptionThread
 * @Description: 上报Exception的线程
 * 
 */

public class ExceptionThread implements Runnable {
	private Context context;
	private String message;
	private Throwable throwable;

	public ExceptionThread(Context context, String message, Throwable throwable) {
		this.context = context;
		this.message = message;
		this.throwable = throwable;
	}

	private void reportError(String message, Throwable throwable,
			Context context) {

		ExceptionSender creator = new ExceptionSender(context);
		creator.handleError(message, "ERROR", throwable, context);

	}

	@Override
	public void run() {
		try {
			reportError(message, throwable, context);
		} catch (Exception e) {
			// A failure while reporting is only logged under the GSTracker tag rather than sent
			// again, so the sender is not re-entered from here.
			TrackerLog.e("GSTracker", e.getLocalizedMessage());
		}
	}

}

/*
 * Runnable that records one error while holding CacheLock. ErrorHandler first stores the message,
 * throwable and errorId, then applies the send policy. A failure in either step is reported
 * through ExceptionSender, and the lock is released in finally whatever happens.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * @ClassName: ErrorThread
 * @Description: 调用错误处理方法的线程
 */

public class ErrorThread implements Runnable {
	private Context context;
	private String message;
	private Throwable throwable;
	private int errorId;

	public ErrorThread(Context context, String message, Throwable throwable,
			int errorId) {
		this.context = context;
		this.message = message;
		this.throwable = throwable;
		this.errorId = errorId;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			ErrorHandler errorHandler = new ErrorHandler();
			errorHandler.handleError(message, throwable, errorId, context);
			// Reached only if handleError returned normally; if it throws, the policy step is
			// skipped and the exception is reported instead.
			errorHandler.processPolicy(context);

		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		} finally {
			CacheLock.unlock();
		}
	}
}

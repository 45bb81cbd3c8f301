/*
 * Runnable that builds an ErrorHandler and calls its onError with the stored Context; any
 * Exception from that call is passed to ExceptionSender.handleError with level "ERROR" instead of
 * escaping the thread.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;

/**
 * @ClassName: CreateThread
 * @Description: 调用ErrorHandler.onError的线程
 * 
 */

public class CreateThread implements Runnable {
	private Context context;

	public CreateThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			ErrorHandler handler = new ErrorHandler();
			handler.onError(context);
		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		}
	}
}

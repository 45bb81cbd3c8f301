/*
 * Runnable that records a user-info string while holding CacheLock. UserHandler stores it and then
 * applies the send policy. Exceptions go to ExceptionSender, and the lock is released in finally.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * @ClassName: UserThread
 * @Description: 调用用户信息采集方法的线程
 * 
 */

public class UserThread implements Runnable {
	private Context context;
	private String userInfo;

	public UserThread(Context context, String userInfo) {
		this.context = context;
		this.userInfo = userInfo;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			UserHandler userHandler = new UserHandler();
			userHandler.handleUser(context, userInfo);
			// Skipped if handleUser throws.
			userHandler.processPolicy(context);
		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		} finally {
			CacheLock.unlock();
		}
	}
}

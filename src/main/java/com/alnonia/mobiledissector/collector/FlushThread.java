/*
 * Runnable that, while holding CacheLock, asks PolicyManager for the current policy for this
 * Context and calls its flush. Exceptions go to ExceptionSender, and the lock is released in
 * finally.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * @ClassName: FlushThread
 * @Description: 调用flush方法的线程
 */

public class FlushThread implements Runnable {
	Context context;

	public FlushThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			// The policy is looked up on each run, not stored at construction.
			PolicyManager.getCurrentPolicy(context).flush(context);

		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);

		} finally {
			CacheLock.unlock();
		}
	}
}

/*
 * Runnable for a page resume, run under CacheLock. It increments the stored page-view counter in
 * WrapCache and opens the page in SessionManager. Only when that reports a new session does it run
 * LaunchHandler's policy.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * @ClassName: ResumeThread
 * @Description: OnPageResume()对应的处理流程的线程
 * 
 */

public class ResumeThread implements Runnable {
	private Context context;

	public ResumeThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			WrapCache wrapCache = new WrapCache(context);
			// Read, increment, write: a stored 4 becomes 5. This happens on every resume, even for
			// a Context that is already open.
			int pvnumber = wrapCache.readPVNumber();
			pvnumber++;
			wrapCache.writePVNumber(pvnumber);

			boolean startExecuted = SessionManager.getInstance().onPageOpen(
					context);
			if (startExecuted) {
				LaunchHandler launchHandler = new LaunchHandler();
				launchHandler.processPolicy(context);
			}

		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		} finally {
			CacheLock.unlock();
		}
	}
}

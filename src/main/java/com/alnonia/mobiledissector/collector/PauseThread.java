/*
 * Runnable for a page pause, run under CacheLock. It closes the page in SessionManager and builds
 * a page-view command for pageName with the returned duration in seconds. The command is queued in
 * WrapCache, then the current policy runs with CommandType.PVCHANGE. Errors go to ExceptionSender.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.collector.provider.PVProvider;
import com.alnonia.mobiledissector.json.PVCommand;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;
import com.alnonia.mobiledissector.util.CommandType;

/**
 * @ClassName: PauseThread
 * @Description: OnPagePause()对应的处理流程的线程
 * 
 */

public class PauseThread implements Runnable {
	private Context context;
	private String pageName;

	public PauseThread(Context context, String pageName) {
		this.context = context;
		this.pageName = pageName;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			int duration = SessionManager.getInstance().onPageClose(context);
			// -1 means no open page is recorded for this Context, for example a pause without a
			// matching resume. Nothing is queued or sent, and finally still unlocks.
			if (duration == -1) {
				return;
			}
			WrapCache wrapCache = new WrapCache(context);
			PVProvider provider = new PVProvider(context);
			PVCommand PV = provider.getComplatePV(pageName, duration);
			// A null command is not queued, but the policy still runs.
			if (PV != null)
				wrapCache.addCommandInfo(PV);

			PolicyManager.getCurrentPolicy(context).execute(CommandType.PVCHANGE, context);

		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		} finally {
			CacheLock.unlock();
		}
	}

}

/*
 * Singleton tracking which pages are open and how long the app has been visible. ResumeThread and
 * PauseThread call onPageOpen and onPageClose under CacheLock. Those methods keep a map of open
 * pages per Context and a count of them. A visible span runs from the first open to the last close
 * and is summed into accumulatedMillis; onPageOpen reports when a new session starts.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.Date;
import java.util.HashMap;

/**
 * @ClassName: SessionManager
 * @Description: 会话管理的单例类 </br>
 * 
 *               应用在后台停留30分钟以上，再次激活会进入新会话 </br>
 *               App被kill，中间没有后台，会进入新会话 </br>
 */

public final class SessionManager {

	private static SessionManager instance = null;
	private HashMap<Object, PageSession> pageSessions = null;
	private int activeCount = 0;
	private Date pauseTime = null;
	private Date resumeTime = null;
	/**
	 * Milliseconds of earlier visible spans; reset to 0 when the app returns after more than 30
	 * minutes in the background.
	 */
	private int accumulatedMillis = 0;
	private boolean appStarted = false;

	public static SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
			instance.pageSessions = new HashMap<Object, PageSession>();
		}
		return instance;
	}

	public int getSessionDuration() {
		// Adds the current visible span if any, then divides by 1000. For example, 5000 ms stored
		// plus 2500 ms since resume gives 7500 / 1000 = 7 seconds.
		int result = accumulatedMillis;
		if (isAppVisible() && resumeTime != null) {
			Date now = new Date();
			result += now.getTime() - resumeTime.getTime();
		}
		result /= 1000;
		return result;
	}

	public boolean isAppVisible() {
		return activeCount > 0;
	}

	public int onPageClose(Context context) {
		PageSession pageSession = pageSessions.get(context);
		if (pageSession == null) {
			return -1;
		}
		pageSessions.remove(context);
		int duration = 0;
		Date openTime = pageSession.openTime;
		if (openTime != null) {
			Date now = new Date();
			duration = (int) (now.getTime() - openTime.getTime());
		}
		// Only the last open page closing ends the visible span, so that span is added to
		// accumulatedMillis and pauseTime is set.
		if (activeCount == 1 && resumeTime != null) {
			Date now = new Date();
			accumulatedMillis += (now.getTime() - resumeTime.getTime());
			pauseTime = new Date();
		}
		if (activeCount > 0)
			activeCount--;
		return duration / 1000;
	}

	public boolean onPageOpen(Context context) {

		PageSession pageSession = pageSessions.get(context);
		boolean shouldStartSession = false;

		if (pageSession == null) {
			if (!isAppVisible()) {
				resumeTime = new Date();
				if (!appStarted) {
					shouldStartSession = true;
					appStarted = true;
					TrackerLog.d("GSTracker", "App Start");
				}
				Date now = new Date();
				// 30 * 60 * 1000 = 1800000 ms. A background gap longer than that clears
				// accumulated time and starts a new session.
				if (pauseTime != null
						&& now.getTime() - pauseTime.getTime() > 30 * 60 * 1000) {
					accumulatedMillis = 0;
					shouldStartSession = true;
					TrackerLog.d("GSTracker", "Start a new session");
				}
			}
			pageSession = new PageSession(this);
			pageSession.openTime = new Date();
			pageSessions.put(context, pageSession);
			activeCount++;
		}
		return shouldStartSession;
	}
}

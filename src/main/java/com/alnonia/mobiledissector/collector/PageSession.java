/*
 * Per-page record kept by SessionManager, keyed by Context, holding when the page was opened.
 */
package com.alnonia.mobiledissector.collector;

import java.util.Date;

/**
 * @ClassName: PageSession
 * @Description: 页面会话包含的信息，保存在pageSessions(Map)中
 * 
 */
class PageSession {
	public Date openTime;
	final SessionManager sessionManager;

	PageSession(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}
}

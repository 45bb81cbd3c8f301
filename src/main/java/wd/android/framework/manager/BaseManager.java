package wd.android.framework.manager;

import android.content.Context;

/**
 * Owns the app-wide services; BaseApp creates it at start and destroys it on exit.
 */
public abstract class BaseManager {

	protected void onCreate(Context context) {
	}

	protected void onDestroy() {
	}

	public final void create(Context context) {
		onCreate(context);
	}

	public final void destroy() {
		onDestroy();
	}
}

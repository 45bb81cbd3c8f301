package wd.android.util.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in this process, in creation order; BaseActivity adds and removes itself.
 */
public final class ActivityStack {

	private static final ActivityStack INSTANCE = new ActivityStack();

	private final List<Activity> activities = new ArrayList<Activity>();

	private ActivityStack() {
	}

	public static ActivityStack getInstance() {
		return INSTANCE;
	}

	public synchronized void push(Activity activity) {
		activities.add(activity);
	}

	public synchronized void remove(Activity activity) {
		activities.remove(activity);
	}

	public synchronized void finishAll() {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing())
				activity.finish();
		}
		activities.clear();
	}
}

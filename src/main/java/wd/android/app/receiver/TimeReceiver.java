/*
 * Runs on every TIME_TICK broadcast. It truncates the clock to the start of the minute and looks
 * up a saved reminder under that value through YuYueHelper. The reminder screen opens only when
 * the top activity is not LiveVideoActivity. The screen gets the reminder's title and a flag
 * telling whether the app's process was in the foreground when the tick arrived.
 */
package wd.android.app.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import wd.android.app.helper.YuYueHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.activity.YuYueNotifyActivity;
import wd.android.custom.MainApp;
import wd.android.util.util.MapUtil;

/**
 * On each minute tick, opens the reminder screen when a saved reminder time equals the start of
 * the current minute.
 */
public class TimeReceiver extends BroadcastReceiver {

	/**
	 * Compared with the incoming intent's action, so any other broadcast delivered to this
	 * receiver is ignored.
	 */
	private static final String ACTION_TIME_TICK = "android.intent.action.TIME_TICK";
	private YuYueHelper helper = YuYueHelper.getInstance();

	/**
	 * True only when a running process named after the package has IMPORTANCE_FOREGROUND; a null
	 * process list gives false.
	 */
	private boolean isAppOnForeground(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if(appProcesses == null)
		{
			return false;
		}
		for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
		{
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the top activity of the most recent task; returns null when the task list is null or
	 * empty.
	 */
	public String getTopActivityName(Context context)
	{
		String topActivityName = null;
		ActivityManager activityManager = (ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE ));
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1) ;
		if(runningTaskInfos != null && !runningTaskInfos.isEmpty())
		{
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			topActivityName = topActivity.getClassName();
		}
		return topActivityName;
	}

	public boolean isRunningForeground () {
		String packageName = MainApp.getApp().getPackageName();
		String topActivityClassName = getTopActivityName(MainApp.getApp().getApplicationContext());
		boolean result = false;
		// The endsWith check on the simple name also matches any class whose name ends with that
		// text. A null top activity gives false, so the reminder still opens.
		if (packageName != null && topActivityClassName != null && topActivityClassName.endsWith(LiveVideoActivity.class.getSimpleName())) {
			result = true;
		}
		return result;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {

		if (ACTION_TIME_TICK.equals(intent.getAction())) {
			// Taken before the lookup so it can be passed to the reminder screen as "isForGround".
			boolean isAppRunningForeground = isAppOnForeground(context);
			// The current minute's start in seconds since the epoch, used both as the lookup key and
			// for the equality check.
			int time = (int) (System.currentTimeMillis() / 60000 * 60);
			Map<String,Object> data = helper.getYuYueTime("" + time);
			if (data != null) {
				String savetime = MapUtil.getString(data, "savetime");
				String title = MapUtil.getString(data, "title");
				// Fires only on an exact match with the current minute's start.
				if (null != savetime && Utility.getIntFromString(savetime) == time) {
					if (!isRunningForeground()) {
						Intent notifyIntent = new Intent(context, YuYueNotifyActivity.class);
						notifyIntent.putExtra("title", title);
						notifyIntent.putExtra("isForGround", isAppRunningForeground);
						// NEW_TASK is required to start an activity from a receiver's context,
						// which has no task of its own.
						notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(notifyIntent);
					}
				}
			}
		}
	}

}

/*
 * Entry points for Umeng push: enable push on a background thread, report the app start, and
 * install CustomMessageHandler. Exceptions during enabling or installing are swallowed.
 */
package wd.android.app.helper;

import android.content.Context;

import com.umeng.message.PushAgent;

public class UmengMessageHelper {

	public static void getInstance(Context ctx) {
		try {
			// Only an exception from creating or starting the thread is caught here; errors inside
			// PushEnableTask happen on the new thread.
			new Thread(new PushEnableTask(ctx)).start();
		} catch (Exception e) {
		}
	}

	public static void messageStart(Context ctx) {
		PushAgent.getInstance(ctx).onAppStart();
	}

	public static void setCustomMessage(Context ctx) {
		try {
			PushAgent.getInstance(ctx).setMessageHandler(new CustomMessageHandler());
		} catch (Exception e) {

		}
	}

}

/*
 * Runnable that enables Umeng push for the given context and turns the SDK debug mode off;
 * UmengMessageHelper runs it on a new thread.
 */
package wd.android.app.helper;

import android.content.Context;

import com.umeng.message.PushAgent;

final class PushEnableTask implements Runnable {
	final Context context;
	PushEnableTask(Context context) {
		this.context = context;
	}
	@Override
	public void run() {
		PushAgent mPushAgent = PushAgent.getInstance(context);
		mPushAgent.enable();
		mPushAgent.setDebugMode(false);
	}
}

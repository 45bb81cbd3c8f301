/*
 * Polls for notifications: each run asks the fragment's presenter for them, then drops any pending
 * post of the fragment's nickRunnable and posts it again six seconds later, so only one post stays
 * queued.
 */
package wd.android.app.ui.fragment;

import android.util.Log;

class LoginScanNotifyTask implements Runnable {
	final LoginMoreScanFragment fragment;

	LoginScanNotifyTask(LoginMoreScanFragment fragment2){
		fragment = fragment2;
	}
	@Override
		public void run() {
			fragment.presenter.getNotify();
			Log.d("dev", "=============================");
			fragment.handler.getHandler().removeCallbacks(fragment.nickRunnable);
			fragment.handler.getHandler().postDelayed(fragment.nickRunnable,6000);
		}
}

/*
 * A runnable that opens ScreenSaverActivity from the base activity. It then removes the activity's
 * screenSaverRunnable from the screen-saver handler's pending callbacks.
 */
package wd.android.app.ui.activity;

import wd.android.app.tool.Utility;

class ScreenSaverRunnable implements Runnable {
    final MyBaseActivity baseActivity;

    ScreenSaverRunnable(MyBaseActivity activity) {
        baseActivity = activity;
    }

    @Override
    public void run() {
        Utility.startActivity(baseActivity, ScreenSaverActivity.class, null);
        baseActivity.screenSaverHandler.getHandler().removeCallbacks(baseActivity.screenSaverRunnable);
    }
}

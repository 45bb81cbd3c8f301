/*
 * Timeout task for a base dialog: it removes the dialog's pending timeout callback, rereads the
 * screen-saver standby minutes from preferences into the dialog, and starts the screen saver only
 * if that value is positive.
 */
package wd.android.app.ui.fragment.dialog;

import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.ScreenSaverActivity;
import wd.android.custom.MyManager;
import wd.android.util.global.MyPreference;

class ScreenSaverTask implements Runnable {
    final MyBaseDialog dialog;

    ScreenSaverTask(MyBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.handler.getHandler().removeCallbacks(dialog.timeoutTask);
        MyPreference pf = MyManager.getMyPreference();
        // With no preference store the dialog keeps its previous delay; a stored or default 0
        // means no screen saver.
        if(pf != null)
            dialog.delayMinutes = pf.read("屏保待机时间", 0);
        if (dialog.delayMinutes > 0) {
            Utility.startActivity(dialog.getActivity(), ScreenSaverActivity.class, null);
        }
    }
}

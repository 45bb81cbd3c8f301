/*
 * Inactivity timer for a LiveVideoLeftOptionDialog. Every key release removes the pending
 * timeoutTask2 from handler3 and posts it again 15000 ms later, so the task runs only after 15
 * seconds with no key release.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.KeyEvent;

import wd.android.custom.view.LiveVideoLinearLayout;

class LiveVideoKeyEventListener implements LiveVideoLinearLayout.OnDispatchKeyEventListener {

    LiveVideoKeyEventListener(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.handler3.getHandler().removeCallbacks(dialog.timeoutTask2);
            dialog.handler3.getHandler().postDelayed(dialog.timeoutTask2, 15000);
        }
    }

    final LiveVideoLeftOptionDialog dialog;
}

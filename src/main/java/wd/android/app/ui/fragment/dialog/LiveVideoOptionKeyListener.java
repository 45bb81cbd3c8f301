/*
 * Back-key handling for a LiveVideoLeftOptionDialog: back dismisses the dialog and consumes the
 * event, and other keys return false.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LiveVideoOptionKeyListener implements DialogInterface.OnKeyListener {

    LiveVideoOptionKeyListener(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog2, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            // Cancels the pending inactivity task so that it cannot run after the dialog is gone.
            dialog.handler3.getHandler().removeCallbacks(dialog.timeoutTask2);
            return true;
        }
        return false;
    }

    final LiveVideoLeftOptionDialog dialog;
}

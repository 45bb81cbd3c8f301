/*
 * Handles keys on the push notice dialog. Back dismisses noticeDialog, clears the field and
 * finishes PushMessageNotifyActiviy. Other keys pass through untouched.
 */
package wd.android.app.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wd.android.app.tool.Utility;

/**
 * PushMessageNotifyKeyListener implements OnKeyListener interface to provide callback of key event
 * of push notification dialog.
 */
class PushMessageNotifyKeyListener implements DialogInterface.OnKeyListener {
    final PushMessageNotifyActiviy pushNotifyActivity;

    PushMessageNotifyKeyListener(final PushMessageNotifyActiviy activity) {
        this.pushNotifyActivity = activity;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // The key action is not checked, so this runs for both back down and back up. Clearing
        // noticeDialog after dismiss makes the second pass skip the dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.pushNotifyActivity.noticeDialog != null) {
                this.pushNotifyActivity.noticeDialog.dismiss();
                this.pushNotifyActivity.noticeDialog = null;
            }
            Utility.finish(this.pushNotifyActivity);
        }
        // Returning false leaves every key, back included, to the dialog's own handling as well.
        return false;
    }
}

/*
 * Back-key handling for a ConfirmUpdataDialog: back dismisses the dialog and consumes the event,
 * while every other key returns false so default handling continues.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ConfirmUpdataDialogKeyListener implements DialogInterface.OnKeyListener {

    ConfirmUpdataDialogKeyListener(ConfirmUpdataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    final ConfirmUpdataDialog dialog;
}

/*
 * Handles the back key on the vote dialog: it dismisses the dialog, reports code 4017 to the
 * listener if one is present, and consumes the key. Other keys get default handling.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VoteDialogKeyListener implements DialogInterface.OnKeyListener {

    final VoteDialog dialog;

    VoteDialogKeyListener(VoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();

            if (this.dialog.listener != null) {
                this.dialog.listener.notifyBackKeyCloseVoteDialog(4017);
            }

            return true;
        }

        return false;
    }
}

/*
 * Handles the back key on the second vote dialog: it dismisses the dialog, asks the listener to
 * reset its quest data when one is set, and consumes the key. Other keys pass through.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VoteDialog2KeyListener implements DialogInterface.OnKeyListener {

    final VoteDialog2 dialog;

    VoteDialog2KeyListener(VoteDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();

            if (this.dialog.listener != null) {
                this.dialog.listener.resetQuestData();
            }

            return true;
        }

        return false;
    }
}

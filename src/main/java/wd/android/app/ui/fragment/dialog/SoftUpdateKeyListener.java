/*
 * Handles the back key on the update dialog: it dismisses the dialog, sends message 2 to handler4
 * when that handler is set, and consumes the key. Every other key passes through.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SoftUpdateKeyListener implements DialogInterface.OnKeyListener {

    final SoftUpdateDialog dialog;

    SoftUpdateKeyListener(SoftUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();

            if (this.dialog.handler4 != null) {
                this.dialog.handler4.sendEmptyMessage(2);
            }

            return true;
        }

        return false;
    }

}

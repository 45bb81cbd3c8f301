/*
 * Consumes the back key on the video-select dialog and reports it to the listener with code 4053.
 * Unlike the other back-key handlers here, it does not dismiss the dialog itself.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VodSelectToPlayKeyListener implements DialogInterface.OnKeyListener {

    final VodSelectToPlayDialog dialog;

    VodSelectToPlayKeyListener(VodSelectToPlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.dialog.listener != null) {
                this.dialog.listener.notifyBackKeyCloseVodSelectDialog(4053);
            }

            return true;
        }

        return false;
    }
}

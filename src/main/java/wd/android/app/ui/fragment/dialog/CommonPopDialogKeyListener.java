/*
 * Handles key presses for a CommonPopDialog. The back key dismisses the dialog, removes it through
 * the dialog's fragment helper and consumes the event; other keys pass through.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CommonPopDialogKeyListener implements DialogInterface.OnKeyListener {

    CommonPopDialogKeyListener(CommonPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog2, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            dialog.mFragmentHelper.removeDialogFragment(dialog);
            return true;
        }
        return false;
    }

    final CommonPopDialog dialog;
}

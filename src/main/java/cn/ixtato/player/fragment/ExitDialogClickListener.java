/*
 * Handles every button of the exit dialog the same way: the which argument is ignored, the dialog
 * is dismissed and the hosting activity finishes.
 */
package cn.ixtato.player.fragment;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener{
    private final MediaPlayFragment fragment;

    ExitDialogClickListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.mActivity.finish();
    }
}

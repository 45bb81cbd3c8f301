/*
 * On click, tells the dialog's listener to play the video at this listener's fixed index in the
 * dialog's video list, passing code 4052. The index must be in range.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.bean.TvVideoInfo;

class VodSelectToPlayItemClickListener implements View.OnClickListener {

    final VodSelectToPlayDialog dialog;

    final int index;

    VodSelectToPlayItemClickListener(VodSelectToPlayDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.notifyPlayVod(dialog.videos.get(index), 4052);
        }
    }

}

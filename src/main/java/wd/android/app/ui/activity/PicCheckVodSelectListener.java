/*
 * Connects the video-select dialog to PicCheckAlterActivity. The back key removes the dialog
 * through mFragmentHelper, and a chosen video starts playing by its ID.
 */
package wd.android.app.ui.activity;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.fragment.dialog.VodSelectToPlayDialog.OnNotifyPlayVodListener;

/**
 * PicCheckVodSelectListener implements OnNotifyPlayVodListener interface to provide callback
 * of VodSelectToPlayDialog.
 */
class PicCheckVodSelectListener implements OnNotifyPlayVodListener {
    final PicCheckAlterActivity picCheckActivity;

    PicCheckVodSelectListener(final PicCheckAlterActivity activity) {
        this.picCheckActivity = activity;
    }

    @Override
    public void notifyBackKeyCloseVodSelectDialog(int vodHistoryPosition) {
        // The null check means back does nothing when vodDialog was never set. vodHistoryPosition
        // is ignored here and in notifyPlayVod.
        if (this.picCheckActivity.vodDialog != null) {
            this.picCheckActivity.mFragmentHelper.removeDialogFragment(picCheckActivity.vodDialog);
        }
    }

    @Override
    public void notifyPlayVod(TvVideoInfo play_tvVideoDetialInfo, int vodHistoryPosition) {
        // Only getVideoID reaches playVod, and null info is ignored.
        if (play_tvVideoDetialInfo != null) {
            this.picCheckActivity.playVod(play_tvVideoDetialInfo.getVideoID());
        }
    }
}

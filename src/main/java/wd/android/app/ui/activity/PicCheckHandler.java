package wd.android.app.ui.activity;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.fragment.dialog.VodSelectToPlayDialog;

/**
 * Receives the choice from the video chooser: the chosen video is played by its ID, and Back
 * closes the chooser.
 */
class PicCheckHandler implements VodSelectToPlayDialog.OnNotifyPlayVodListener {
    final PicCheckActivity activity;

    PicCheckHandler(PicCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyPlayVod(TvVideoInfo video, int index) {
        if (video != null) {
            activity.playVideo(video.getVideoID());
        }
    }

    @Override
    public void notifyBackKeyCloseVodSelectDialog(int index) {
        if (activity.selectDialog != null) {
            activity.mFragmentHelper.removeDialogFragment(activity.selectDialog);
        }
    }
}

/*
 * Handles the live player's left option menu. The replay and video choices each become a one-item
 * play list passed to the activity's loadLiveVideoData. The live choice instead asks the presenter
 * for the live path.
 */
package wd.android.app.ui.activity;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.BackWatch;
import wd.android.app.bean.EpgBack;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog;

class LiveVideoOptionListener implements LiveVideoLeftOptionDialog.OnLiveVideoLeftOptionListener {

    final LiveVideoActivity activity;

    LiveVideoOptionListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackWatchClick(EpgBack back) {
        // The replay entry is built from the EPG item's t, st, et and duration values.
        PlayVideoInfo vodVideo = PlayVideoInfoHelper.getBack(back.getT(), back.getSt(), back.getEt(), back.getDuration());
        List<PlayVideoInfo> modes = new ArrayList<>();
        modes.add(vodVideo);
        activity.loadLiveVideoData(modes);
    }

    @Override
    public void onLiveVideoClick(BackWatch backWatch) {
        // The backWatch argument is not used here; the presenter decides what to request.
        activity.presenter.requesLivePath();
    }

    @Override
    public void onRequestVideoClick(TvVideoInfo info) {
        PlayVideoInfo vodVideo = PlayVideoInfoHelper.getVodVideo(info.getVideoTitle(),
                info.getVideoPlayID(), info.toDbInfo());
        List<PlayVideoInfo> modes = new ArrayList<>();
        modes.add(vodVideo);
        activity.loadLiveVideoData(modes);
    }
}

/*
 * Callback from the live left-option dialog that turns each choice into a path request on the
 * fragment's presenter: a replay entry, the live stream or an on-demand video.
 */
package wd.android.app.ui.fragment;

import wd.android.app.bean.BackWatch;
import wd.android.app.bean.EpgBack;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog;

class TabTuiJianLiveOptionListener implements LiveVideoLeftOptionDialog.OnLiveVideoLeftOptionListener {
    final TabTuiJianFragment fragment;

    TabTuiJianLiveOptionListener(TabTuiJianFragment tabtuijianfragment) {
        fragment = tabtuijianfragment;
    }

    @Override
    public void onBackWatchClick(EpgBack epgBack) {
        // The replay request passes the entry's four fields through unchanged.
        fragment.presenter.requesBackPath(epgBack.getT(), epgBack.getSt(), epgBack.getEt(), epgBack.getDuration());
    }

    @Override
    public void onLiveVideoClick(BackWatch backWatch) {
        // The BackWatch argument is not read here, so every live click makes the same request.
        fragment.presenter.requesLivePath();
    }

    @Override
    public void onRequestVideoClick(TvVideoInfo videoInfo) {
        // The full video info object is passed along with its title and play id.
        fragment.presenter.requesVodPath(videoInfo.getVideoTitle(), videoInfo.getVideoPlayID(), videoInfo);
    }
}

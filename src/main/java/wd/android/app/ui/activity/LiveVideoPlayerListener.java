package wd.android.app.ui.activity;

import android.util.Log;
import android.widget.Toast;

import java.util.List;

import ott.android.app.play.MOTTVideoViewListeners;
import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;

/**
 * Player event callbacks for the live video screen. They keep the activity and presenter in step
 * with what is playing, and forward collect, rate and menu actions to the presenter.
 */
class LiveVideoPlayerListener extends MOTTVideoViewListeners {

    final LiveVideoActivity activity;

    LiveVideoPlayerListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCurrentPlayVideoInfo(PlayVideoInfo videoInfo) {
        // The activity's copy is written first, so the presenter call and the flag check below
        // both see the same video info.
        activity.playVideoInfo = videoInfo;
        activity.presenter.setCurrentPlayVideoInfo(activity.playVideoInfo);
        Log.e("lkr", "----------------" + activity.playVideoInfo.toString());
        // Flag values 101, 104 and 106 set isLiveStarted. This listener never sets it back to
        // false.
        if(activity.playVideoInfo.getFlag() == 101 ||
                activity.playVideoInfo.getFlag() == 104 ||
                activity.playVideoInfo.getFlag() == 106) {
            activity.isLiveStarted = true;
        }
    }

    @Override
    public void onPlayBeginPreparingPath(String playPath, List<PlayMode> modes, boolean isFirst, boolean isSingle) {
        // A browse record is saved only when the path is neither the first one prepared nor from a
        // single-item list.
        if (!isFirst && !isSingle) {
            activity.presenter.saveBrowser();
        }
    }

    @Override
    public void onSelectVideoCollect(boolean isCollected) {
        // true saves the collect and false cancels it.
        if(isCollected) {
            activity.presenter.saveCollect();
        } else {
            activity.presenter.cancelCollect();
        }
    }

    @Override
    public void onSelectVideoRate(PlayMode mode, String rateKey) {
        Toast.makeText(activity, "已切换" + mode.getTitle(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowMenu() {
        activity.presenter.showLiveVideoMenu();
    }
}

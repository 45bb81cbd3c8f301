/*
 * A click on a channel grid item opens the player for that item's video and records a tracker
 * event.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;

class WatchTVChannelItemClickListener implements View.OnClickListener {

    final ItemBridgeAdapter.ViewHolder holder;
    final WatchTVChannelDetialActivity.ChannelAdapterListener outer;

    WatchTVChannelItemClickListener(WatchTVChannelDetialActivity.ChannelAdapterListener anonymousClass, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = anonymousClass;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder's item is cast to TvVideoInfo, so every item in this grid must be that type.
        TvVideoInfo info = (TvVideoInfo) holder.getItem();
        String videoPlayID = info.getVideoPlayID();
        String videoTitle = info.getVideoTitle();
        // The play info is built as a VOD video from the title, play id and database info, and the
        // tracker label is fixed to "全部".
        StartPageUtils.openLiveVideoActivity(outer.activity.context,
                PlayVideoInfoHelper.getVodVideo(videoTitle, videoPlayID, info.toDbInfo()));
        TrackerHelper.trackEventWatchTVLanMU(info.getVideoTitle(), "全部", outer.activity.context);
    }
}

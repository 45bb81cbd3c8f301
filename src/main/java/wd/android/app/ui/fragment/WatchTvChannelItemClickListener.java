/*
 * Handles a click on one channel cell: it plays the fragment's channelList starting from the
 * holder's layout position, then tracks that entry's video title.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder;
import android.view.View;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;

class WatchTvChannelItemClickListener implements View.OnClickListener {
    final BridgeAdapterListener owner;
    final ViewHolder holder;

    WatchTvChannelItemClickListener(BridgeAdapterListener owner, ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The layout position is the index both for playback and for the tracked title, so the
        // adapter's rows must match channelList one to one.
        GridViewNewsHelper.startPlayVideoInfoList(this.owner.fragment.context, this.owner.fragment.channelList, this.holder.getLayoutPosition());
        TrackerHelper.trackEventWatchTVLanMU(this.owner.fragment.channelList.get(this.holder.getLayoutPosition()).getVideoTitle(), "全部", this.owner.fragment.context);
    }
}

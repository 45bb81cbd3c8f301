/*
 * Play button click that starts the activity's videoList from its first entry and logs a tracker
 * event named after videoInfo's title.
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;

class WatchTVChannel2PlayClickListener implements View.OnClickListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2PlayClickListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.channelListFragment != null) {
            // Nothing happens when the list fragment is null or isPlay returns false.
            if (activity.channelListFragment.isPlay()) {
                GridViewNewsHelper.startPlayVideoInfoList(activity, activity.videoList, 0);
                TrackerHelper.trackEventWatchTVLanMU(activity.videoInfo.getVideoTitle(), "播放", activity);
            }
        }
    }
}

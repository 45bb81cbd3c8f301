/*
 * Runnable that redraws the subscribe state from the activity's current isSubscribed value each
 * time it runs.
 */
package wd.android.app.ui.activity;

class WatchTVChannel2RefreshTask implements Runnable {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2RefreshTask(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateSubscribeState(activity.isSubscribed);
    }
}

/*
 * Calls WatchTVChannelDetialActivity.canStartScreenSaver on each click, whichever view it is set
 * on.
 */
package wd.android.app.ui.activity;

import android.view.View;

/**
 * WatchTVClickListener implements OnClickListener interface to provide callback function.
 */
class WatchTVClickListener implements View.OnClickListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVClickListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.watchTVActivity.canStartScreenSaver();
    }

}

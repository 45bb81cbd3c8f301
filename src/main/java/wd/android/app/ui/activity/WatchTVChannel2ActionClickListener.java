/*
 * A click on the channel detail action button toggles the subscription through the activity's
 * toggleSubscribe, where all state changes happen.
 */
package wd.android.app.ui.activity;

import android.view.View;

class WatchTVChannel2ActionClickListener implements View.OnClickListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2ActionClickListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSubscribe();
    }
}

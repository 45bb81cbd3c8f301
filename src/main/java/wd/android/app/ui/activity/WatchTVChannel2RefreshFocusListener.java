/*
 * Focus listener that redraws the subscribe display from isSubscribed on every focus change,
 * gained or lost. When focus is gained, it then moves the focus highlight onto the view.
 */
package wd.android.app.ui.activity;

import android.view.View;

class WatchTVChannel2RefreshFocusListener implements View.OnFocusChangeListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2RefreshFocusListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.updateSubscribeState(activity.isSubscribed);
        // 焦点移动
        if (hasFocus && activity.focusView != null) {
            activity.focusView.setFocusView(view);
        }
    }
}

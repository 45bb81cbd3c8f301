/*
 * Behaves the same as WatchTVChannel2FocusListener: on focus gain the activity's focusView moves
 * to the view, and nothing happens on loss or when focusView is null.
 */
package wd.android.app.ui.activity;

import android.view.View;

class WatchTVChannel2FocusViewListener implements View.OnFocusChangeListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2FocusViewListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 焦点移动
        if (hasFocus && activity.focusView != null) {
            activity.focusView.setFocusView(view);
        }
    }
}

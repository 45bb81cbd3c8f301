/*
 * On focus gain, moves the activity's focus highlight onto the newly focused view. Focus loss, or
 * a null focusView, leaves the highlight unchanged.
 */
package wd.android.app.ui.activity;

import android.view.View;

class WatchTVChannel2FocusListener implements View.OnFocusChangeListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2FocusListener(WatchTVChannelDetialActivity2 activity) {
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

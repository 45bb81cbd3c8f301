/*
 * Moves the feedback screen's shared focus frame onto any view whose focus changes, with a
 * zero-length transition so it jumps without animating.
 */
package wd.android.app.ui.activity;

import android.view.View;

class FeedBackFocusListener implements View.OnFocusChangeListener {

    final FeedBackActivity activity;

    FeedBackFocusListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.focusView.setTranDurAnimTime(0);
        activity.focusView.setFocusView(v);
    }

}

package wd.android.app.ui.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * WatchTVKeyListener implements OnKeyListener interface to pass up and down keys on to the brief
 * text; all keys are consumed while there is no video info, except the back key.
 */
class WatchTVKeyListener implements View.OnKeyListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVKeyListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    /**
     * Without video info every key except Back is consumed. Otherwise up and down go to briefText
     * and are consumed, and other keys, Back included, pass on.
     */
    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        boolean consume = true;
        if (this.watchTVActivity.videoInfo != null || (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                this.watchTVActivity.briefText.dispatchKeyEvent(event);
            } else {
                consume = false;
            }
        }
        return consume;
    }
}

/*
 * Hides the channel detail grid view when left or right is pressed and still lets the key move
 * focus.
 */
package wd.android.app.ui.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * WatchTVRightKeyListener implements OnKeyListener interface to hide the grid view when the left
 * or right key is pressed.
 */
class WatchTVRightKeyListener implements View.OnKeyListener {
    final WatchTVChannelDetialActivity watchTVActivity;

    WatchTVRightKeyListener(final WatchTVChannelDetialActivity activity) {
        this.watchTVActivity = activity;
    }

    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        // Only key down acts, so the key up that follows does not touch the grid again. Both
        // directions hide the grid the same way.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.watchTVActivity.gridView.setVisibility(View.GONE);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.watchTVActivity.gridView.setVisibility(View.GONE);
        }
        // Returning false lets the key keep its default focus movement after the grid is hidden.
        return false;
    }
}

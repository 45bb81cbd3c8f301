/*
 * Right-key handler that hands focus back to the list's current item while the channel list
 * fragment is the current fragment.
 */
package wd.android.app.ui.activity;

import android.view.KeyEvent;
import android.view.View;

class WatchTVChannel2KeyListener implements View.OnKeyListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2KeyListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key down is handled, so the matching key up falls through. The key is consumed only
        // when the list fragment is showing.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if(activity.currentFragment != null && activity.currentFragment.equals(activity.channelListFragment)) {
                activity.channelListFragment.requestCurrentFocusView();
                return true;
            }
        }
        return false;
    }
}

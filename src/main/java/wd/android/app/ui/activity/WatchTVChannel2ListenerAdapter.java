/*
 * Listener for the channel list fragment. It forwards loading visibility to the activity, and
 * while selectorButton is visible it redirects some keys to closeButton.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.fragment.WatchTVChannelListFragment;

class WatchTVChannel2ListenerAdapter implements WatchTVChannelListFragment.OnWatchTVChannelListFragmentListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2ListenerAdapter(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChangeLoadingView(boolean visibility) {
        activity.setLoadingVisible(visibility);
    }

    @Override
    public boolean onKey(ItemBridgeAdapter.ViewHolder holder, View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Up is redirected only from the first item (layout position 0), so Up inside the list
            // still moves between rows.
            if (holder.getLayoutPosition() == 0 && activity.selectorButton.getVisibility() == View.VISIBLE) {
                activity.requestFocusIfVisible(activity.closeButton);
                return true;
            }

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is taken only while selectorButton is visible, as it is after a date is picked.
            // Otherwise the method returns false and normal Back handling runs.
            if (activity.selectorButton.getVisibility() == View.VISIBLE) {
                activity.requestFocusIfVisible(activity.closeButton);
                return true;
            }
        }
        return false;
    }
}

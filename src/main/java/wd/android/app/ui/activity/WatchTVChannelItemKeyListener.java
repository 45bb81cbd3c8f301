/*
 * Key handler for channel grid items. It sends focus to the activity's listButton on some Up and
 * Back presses, and on Right it can jump to the last item.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

class WatchTVChannelItemKeyListener implements View.OnKeyListener {

    final ItemBridgeAdapter.ViewHolder holder;
    final WatchTVChannelDetialActivity.ChannelAdapterListener outer;

    WatchTVChannelItemKeyListener(WatchTVChannelDetialActivity.ChannelAdapterListener anonymousClass, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = anonymousClass;
        this.holder = holder;
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Up is taken only from positions that are multiples of 4, such as 0, 4 and 8, and
            // only when listButton exists. Other Up presses stay in the grid.
            if (holder.getLayoutPosition() % 4 == 0) {
                if (outer.activity.listButton != null) {
                    outer.activity.listButton.requestFocus();
                    return true;
                }
            }

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back key down sends focus to listButton from any item, as long as the button exists.
            if (outer.activity.listButton != null) {
                outer.activity.listButton.requestFocus();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // When GridViewNewsHelper.getLastFocusPosition returns true for the item count, 4 and
            // this position, Right smoothly selects the final item. For example, with 10 items the
            // target is position 9.
            if (GridViewNewsHelper.getLastFocusPosition(outer.activity.gridView.getAdapter().getItemCount(), 4, holder.getLayoutPosition())) {
                outer.activity.gridView.setSelectedPositionSmooth(outer.activity.gridView.getAdapter().getItemCount() - 1);
                return true;
            }
        }
        return false;
    }
}

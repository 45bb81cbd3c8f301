/*
 * Handles key presses on a channel grid. On a D-pad down press it passes the item count, a fixed 4
 * and the current selection to GridViewNewsHelper.getLastFocusPosition, and when that returns true
 * it smoothly selects the last item.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

class ChannelGridKeyListener implements View.OnKeyListener {
    final CctvNewsAddMoreChannelFragment2.AddMoreListener outer;

    ChannelGridKeyListener(CctvNewsAddMoreChannelFragment2.AddMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (GridViewNewsHelper.getLastFocusPosition(this.outer.fragment.gridView.getAdapter().getItemCount(), 4,
                    this.outer.fragment.gridView.getSelectedPosition())) {
                this.outer.fragment.gridView.setSelectedPositionSmooth(this.outer.fragment.gridView.getAdapter().getItemCount() - 1);
            }
        }
        // Returns false in every case, so the key event continues to the grid's default handling
        // even after the selection jump.
        return false;
    }
}

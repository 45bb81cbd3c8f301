/*
 * Intercepts D-pad down in the booked-channel grid when GridViewNewsHelper reports the selected
 * position as a last-focus position, and scrolls smoothly to the final item instead.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

class CctvNewsMyChannelBookKeyListener implements View.OnKeyListener {
    final CctvNewsMyChannelBookFragment.ColumnAdapterListener owner;

    CctvNewsMyChannelBookKeyListener(CctvNewsMyChannelBookFragment.ColumnAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        int selectedPosition = this.owner.fragment.gridView.getSelectedPosition();
        int itemCount = this.owner.fragment.gridView.getAdapter().getItemCount();
        // Only the press is checked, so the matching release passes through. Returning true for
        // the press consumes it, so the grid's default key handling does not run for it.
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && GridViewNewsHelper.getLastFocusPosition(itemCount, 4, selectedPosition)) {
            this.owner.fragment.gridView.setSelectedPositionSmooth(itemCount - 1);
            handled = true;
        }

        return handled;
    }
}

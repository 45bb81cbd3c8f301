package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

/**
 * Key listener for the watch-TV grid. It reacts only to D-pad down on the press, and lets every
 * other key pass on.
 */
class TabWatchTvGridKeyListener implements View.OnKeyListener {
    final TabWatchTVFragment.GridAdapterListener owner;

    TabWatchTvGridKeyListener(TabWatchTVFragment.GridAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        int itemCount = this.owner.fragment.gridView.getAdapter().getItemCount();
        int selectedPosition = this.owner.fragment.gridView.getSelectedPosition();
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && GridViewNewsHelper.getLastFocusPosition(itemCount, 4, selectedPosition)) {
            // When the helper returns true for a 4-column grid, the last item is selected smoothly
            // and the key is consumed.
            this.owner.fragment.gridView.setSelectedPositionSmooth(itemCount - 1);
            handled = true;
        }

        return handled;
    }
}

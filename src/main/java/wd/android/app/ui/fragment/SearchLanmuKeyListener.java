/*
 * On D-pad key-down events in a cell of the three-column Lanmu grid, decides whether focus should
 * leave the grid sideways, and hands that move to the fragment's listener. Only presses on the
 * left or right edge are consumed. Every other key falls through to default focus handling.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

class SearchLanmuKeyListener implements View.OnKeyListener {

    final SearchLanmuFragment.LanmuAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchLanmuKeyListener(SearchLanmuFragment.LanmuAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    // The grid has three columns.
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Position % 3 == 0 marks the first column, for example positions 0, 3 and 6, so a
            // left press there is passed out of the grid.
            if (this.holder.getLayoutPosition() % 3 == 0 && this.outer.fragment.listener != null) {
                this.outer.fragment.listener.onKeyLeftChange(view, true);
                handled = true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Right exits from the third column (position % 3 == 2) or from the last item even
            // mid-row. For example, with 5 items, position 4 sits in the second column but still
            // exits because nothing lies to its right.
            if (this.outer.fragment.searchAdapter.size() - 1 == this.holder.getLayoutPosition() || this.holder.getLayoutPosition() % 3 == 2) {
                if (this.outer.fragment.listener != null) {
                    // The current keyword is put on the view's tag before the call, so the view
                    // given to onKeyRightChange carries it.
                    view.setTag(this.outer.fragment.keyword);
                    this.outer.fragment.listener.onKeyRightChange(view, true);
                    handled = true;
                }
            }
        }

        // With no listener set this stays false, and the grid moves focus as usual.
        return handled;
    }
}

/*
 * On D-pad key-down events in a cell of the four-column new-result grid, decides whether focus
 * leaves the grid to the left or right through the fragment's listener. Other keys, and presses on
 * inner cells, return false.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

class SearchNewResultKeyListener implements View.OnKeyListener {

    final SearchNewResultFragment.NewResultAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchNewResultKeyListener(SearchNewResultFragment.NewResultAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    // The grid has four columns.
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Position % 4 == 0 is the first column, for example positions 0, 4 and 8.
            if(this.holder.getLayoutPosition() % 4 == 0 && this.outer.fragment.listener != null) {
                this.outer.fragment.listener.onKeyLeftChange(view, true);
                handled = true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Right exits from the fourth column (position % 4 == 3) or from the last item. For
            // example, with 6 items, position 5 exits even though it sits in the second column.
            if(this.outer.fragment.adapter.size() - 1 == this.holder.getLayoutPosition() || this.holder.getLayoutPosition() % 4 == 3) {
                if(this.outer.fragment.listener != null) {
                    // The keyword is put on the view's tag before the callback receives that view.
                    view.setTag(this.outer.fragment.keyword);
                    this.outer.fragment.listener.onKeyRightChange(view, true);
                    handled = true;
                }
            }
        }

        return handled;
    }
}

/*
 * On D-pad key-down events in a cell of the four-column video grid, decides whether focus leaves
 * the grid sideways through the fragment's listener. Other keys, and presses on inner cells,
 * return false.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.KeyEvent;
import android.view.View;

class SearchVideoKeyListener implements View.OnKeyListener {

    final SearchVideoFragment.VideoAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchVideoKeyListener(SearchVideoFragment.VideoAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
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
            // example, with 7 items, position 6 exits from the third column because nothing
            // follows it.
            if(this.outer.fragment.adapter.size() - 1 == this.holder.getLayoutPosition() || this.holder.getLayoutPosition() % 4 == 3) {
                if(this.outer.fragment.listener != null) {
                    // The keyword is set on the view's tag before onKeyRightChange receives the
                    // view.
                    view.setTag(this.outer.fragment.keyword);
                    this.outer.fragment.listener.onKeyRightChange(view, true);
                    handled = true;
                }
            }
        }

        return handled;
    }
}

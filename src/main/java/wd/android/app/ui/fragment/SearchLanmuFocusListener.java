/*
 * Focus handler for one item of the SearchLanmuFragment grid. It forwards each focus change to the
 * fragment's listener and stores the view that loses focus as the fragment's focusView. It also
 * refreshes the "position/total" count text.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

class SearchLanmuFocusListener implements View.OnFocusChangeListener {
    final SearchLanmuFragment.LanmuAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchLanmuFocusListener(SearchLanmuFragment.LanmuAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.outer.fragment.listener != null) {
            this.outer.fragment.listener.onFocusChange(v, hasFocus);
        }
        if (hasFocus == false) {
            this.outer.fragment.focusView = v;
        }
        if ((this.outer.fragment.countText != null) && (this.outer.fragment.searchAdapter != null)) {
            // A focused item at layout position 2 of 10 shows "3/10", and a focus loss shows
            // "0/10".
            int currentPage = ((!hasFocus) ? 0 : (this.holder.getLayoutPosition() + 1));
            this.outer.fragment.countText.setText(currentPage + "/" + this.outer.fragment.searchAdapter.size());
        }
    }
}

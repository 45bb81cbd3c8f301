package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter;
import android.view.View;

class SearchLanmuFocusListener implements View.OnFocusChangeListener {
    final SearchLanmuFragment$1 outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchLanmuFocusListener(SearchLanmuFragment$1 outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.outer.fragment.focusListener != null) {
            this.outer.fragment.focusListener.onFocusChange(v, hasFocus);
        }
        if (hasFocus == false) {
            this.outer.fragment.lastFocusView = v;
        }
        if ((this.outer.fragment.countTextView != null) && (this.outer.fragment.items != null)) {
            // The counter shows the focused item one-based, so the third of 10 items reads "3/10".
            // When focus leaves, it reads "0/10".
            int currentPage = ((!hasFocus) ? 0 : (this.holder.getLayoutPosition() + 1));
            this.outer.fragment.countTextView.setText(currentPage + "/" + this.outer.fragment.items.size());
        }
    }
}

/*
 * Click handler for one hot word grid item. A click on the refresh item advances the page index,
 * replaces all other items with newly loaded ones, and selects position 0, then selects the
 * refresh item again in a later post. A click on any other item is reported to the search
 * listener, and a request to refocus the clicked view is posted.
 */
package wd.android.app.ui.fragment;

import android.os.Handler;
import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.ui.adapter.SearchHotWordType;

class SearchHotWordClickListener implements View.OnClickListener {
    final SearchDefaultHotWordFragment.HotWordAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchHotWordClickListener(SearchDefaultHotWordFragment.HotWordAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ((((SearchHotwordInfo) this.holder.getItem()).getSearchHotWordType() == SearchHotWordType.REFRESH)) {
            // Set before the items change so that SearchHotWordFocusListener ignores the focus
            // moves caused by the swap. SearchHotWordScrollRunnable clears it again.
            this.outer.fragment.isRefreshing = true;
            if (this.outer.fragment.itemAdapter != null) {
                this.outer.fragment.pageIndex++;
                // Replace every item except the trailing refresh item
                this.outer.fragment.itemAdapter.removeItems(0, this.outer.fragment.itemAdapter.size() - 1);
                this.outer.fragment.itemAdapter.addAll(0, this.outer.fragment.getArrayObjectAdapterLoadData());
                this.outer.fragment.gridView.setSelectedPosition(0);
                // Posted so that reselecting the last item runs on a later pass of the message
                // loop, after the selection of position 0.
                new Handler().post(new SearchHotWordScrollRunnable(this));
            }
        } else {
            if (this.outer.fragment.searchListener != null) {
                this.outer.fragment.searchListener.onItemClick(v, this.holder.getItem());
                // Focus goes back to the clicked view in a later post, after the search listener
                // has handled the click.
                new Handler().post(new ViewFocusRunnable(this, v));
            }
        }
    }
}

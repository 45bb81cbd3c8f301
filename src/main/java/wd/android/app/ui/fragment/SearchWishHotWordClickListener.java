package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter;
import android.view.View;

/**
 * Forwards a click on a hot-word item to the fragment's item listener, passing the item bound to
 * this holder.
 */
class SearchWishHotWordClickListener implements View.OnClickListener {
    final SearchWishHotWordFragment$1 owner;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchWishHotWordClickListener(SearchWishHotWordFragment$1 outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped.
        if (owner.fragment.itemListener != null)
            owner.fragment.itemListener.onItemClick(v, holder.getItem());
    }
}

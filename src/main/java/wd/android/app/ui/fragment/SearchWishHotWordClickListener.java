/*
 * Click handler for one wish hot-word item that forwards the clicked view and this holder's bound
 * item to the fragment's listener.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

class SearchWishHotWordClickListener implements View.OnClickListener {
    final SearchWishHotWordFragment.WishAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchWishHotWordClickListener(SearchWishHotWordFragment.WishAdapterListener outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time rather than at construction, so one set later still
        // gets clicks; with none set the click is ignored.
        if (owner.fragment.listener != null)
            owner.fragment.listener.onItemClick(v, holder.getItem());
    }
}

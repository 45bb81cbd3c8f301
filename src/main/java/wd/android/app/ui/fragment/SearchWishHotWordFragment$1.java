package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter;

class SearchWishHotWordFragment$1 extends ItemBridgeAdapter.AdapterListener {
    final SearchWishHotWordFragment fragment;

    SearchWishHotWordFragment$1(SearchWishHotWordFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Click and key listeners are reset on every bind, because the click listener holds the bound
     * view holder.
     */
    public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
      super.onBind(viewHolder);
      viewHolder.itemView.setOnClickListener(new SearchWishHotWordClickListener(this, viewHolder));
      viewHolder.itemView.setOnKeyListener(new SearchWishHotWordKeyListener(this));
    }

    /**
     * Holders are reused, so the focus listener is attached only once, at creation.
     */
    public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
      viewHolder.itemView.setOnFocusChangeListener(new SearchWishHotWordFocusListener(this, viewHolder));
    }
  }

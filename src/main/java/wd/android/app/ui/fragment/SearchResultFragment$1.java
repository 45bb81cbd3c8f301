package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter;

class SearchResultFragment$1 extends ItemBridgeAdapter.AdapterListener {
    final SearchResultFragment fragment;

    SearchResultFragment$1(SearchResultFragment fragment) {
      this.fragment = fragment;
    }
    
    /**
     * Click and key listeners are reset on every bind, because the click listener holds the view
     * holder that is currently bound.
     */
    public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
      super.onBind(viewHolder);
      viewHolder.getViewHolder().view.setOnClickListener(new SearchResultClickListener(this, viewHolder));
      viewHolder.getViewHolder().view.setOnKeyListener(new SearchResultKeyListener(this));
    }
    
    /**
     * Holders are reused, so the focus listener is attached only once, at creation.
     */
    public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
      viewHolder.getViewHolder().view.setOnFocusChangeListener(new SearchResultFocusListener(this, viewHolder));
    }
  }

package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter;

class SearchVideoFragment$1 extends ItemBridgeAdapter.AdapterListener {
    final SearchVideoFragment fragment;

    SearchVideoFragment$1(SearchVideoFragment fragment) {
      this.fragment = fragment;
    }
    
    /**
     * Key and click listeners are reset on every bind, because each holds the view holder
     * currently bound.
     */
    public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
      super.onBind(viewHolder);
      viewHolder.itemView.setOnKeyListener(new SearchVideoKeyListener(this, viewHolder));
      viewHolder.itemView.setOnClickListener(new SearchVideoClickListener(this, viewHolder));
    }
    
    /**
     * Holders are reused, so the focus listener is attached only once, when the holder is created.
     */
    public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
      super.onCreate(viewHolder);
      viewHolder.itemView.setOnFocusChangeListener(new SearchVideoFocusListener(this, viewHolder));
    }
  }

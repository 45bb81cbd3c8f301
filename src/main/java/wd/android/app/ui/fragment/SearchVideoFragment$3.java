package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v7.widget.RecyclerView;

class SearchVideoFragment$3 extends OnChildViewHolderSelectedListener {
    final SearchVideoFragment fragment;

    SearchVideoFragment$3(SearchVideoFragment fragment) {
      this.fragment = fragment;
    }
    
    /**
     * 8 is View.GONE and 0 is View.VISIBLE. The hint hides at the bottom position and reappears
     * elsewhere; the default handling still runs afterwards.
     */
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
      if (this.fragment.gridView.getScrollToSlideBottom(position)) {
        this.fragment.hintView.setVisibility(8);
      } else {
        this.fragment.hintView.setVisibility(0);
      } 
      super.onChildViewHolderSelected(parent, child, position, subposition);
    }
  }

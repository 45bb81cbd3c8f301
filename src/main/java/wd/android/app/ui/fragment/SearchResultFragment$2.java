package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v7.widget.RecyclerView;

class SearchResultFragment$2 extends OnChildViewHolderSelectedListener {
    final SearchResultFragment fragment;

    SearchResultFragment$2(SearchResultFragment fragment) {
      this.fragment = fragment;
    }
    
    /**
     * 8 is View.GONE and 0 is View.VISIBLE. The arrow hides once the selected position counts as
     * the bottom, and shows again otherwise.
     */
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
      if (this.fragment.gridView.getScrollToSlideBottom(position)) {
        this.fragment.arrowView.setVisibility(8);
        return;
      } 
      this.fragment.arrowView.setVisibility(0);
    }
  }

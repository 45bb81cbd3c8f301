package wd.android.app.ui.fragment;

import android.support.v7.widget.RecyclerView;

class SearchWishHotWordFragment$2 extends RecyclerView.OnScrollListener {
    final SearchWishHotWordFragment fragment;

    SearchWishHotWordFragment$2(SearchWishHotWordFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging or settling clears scrollIdle until scrolling
     * stops.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (newState == 0) {
        this.fragment.scrollIdle = true;
      } else {
        this.fragment.scrollIdle = false;
      }
      super.onScrollStateChanged(recyclerView, newState);
    }
  }

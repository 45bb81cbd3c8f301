package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v7.widget.RecyclerView;

class SearchWishHotWordFragment$3 extends OnChildViewHolderSelectedListener {
    final SearchWishHotWordFragment fragment;

    SearchWishHotWordFragment$3(SearchWishHotWordFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Forwards selection changes to the default handler, with no extra handling here.
     */
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
      super.onChildViewHolderSelected(parent, child, position, subposition);
    }
  }

package wd.android.app.ui.adapter;

/**
 * Receives a row position when more search results are wanted.
 */
public interface CctvNewsSearchResultAdapter$OnLoadMoreDataListener {
     public void onLoadMoreData(int position);
}

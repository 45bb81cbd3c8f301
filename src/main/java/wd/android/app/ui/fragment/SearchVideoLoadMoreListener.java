/*
 * Requests the next page of video results. onLoadMore advances pageNumber first, then asks the
 * presenter to load that page for the current keyword, and returns true.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchVideoLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchVideoFragment fragment;

    SearchVideoLoadMoreListener(SearchVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        ++this.fragment.pageNumber;
        this.fragment.presenter.loadMoreSearchVideoData(this.fragment.keyword, this.fragment.pageNumber);
        return true;
    }
}

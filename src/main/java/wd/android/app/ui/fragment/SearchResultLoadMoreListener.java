/*
 * Requests the next result page. onLoadMore advances the fragment's pageNumber before asking the
 * presenter to load it for the current keyword, and returns true.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchResultLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchResultFragment fragment;

    SearchResultLoadMoreListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        ++this.fragment.pageNumber;
        this.fragment.presenter.loadSearchResultLoadMoreData(this.fragment.keyword, this.fragment.pageNumber);
        return true;
    }
}

/*
 * Requests the next page of new results. onLoadMore first advances the fragment's page counter,
 * then asks the presenter to load that page for the current keyword, and returns true.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchNewResultLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchNewResultFragment fragment;

    SearchNewResultLoadMoreListener(SearchNewResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        ++this.fragment.page;
        this.fragment.presenter.loadResultMoreData(this.fragment.keyword, this.fragment.page);
        return true;
    }
}

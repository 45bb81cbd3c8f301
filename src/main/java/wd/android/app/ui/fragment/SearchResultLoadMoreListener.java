package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchResultLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchResultFragment this$0;

    SearchResultLoadMoreListener(SearchResultFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onLoadMore() {
        // pageNumber is raised before the request and passed to it. Nothing here rolls it back if
        // the load fails.
        ++this.this$0.pageNumber;
        this.this$0.presenter.loadSearchResultLoadMoreData(this.this$0.keyword, this.this$0.pageNumber);
        return true;
    }
}

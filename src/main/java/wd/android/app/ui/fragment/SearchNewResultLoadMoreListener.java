package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchNewResultLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchNewResultFragment this$0;

    SearchNewResultLoadMoreListener(SearchNewResultFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onLoadMore() {
        // page is raised before the request, so the request asks for the next page (1 becomes 2).
        // Always returns true.
        ++this.this$0.page;
        this.this$0.presenter.loadResultMoreData(this.this$0.keyword, this.this$0.page);
        return true;
    }
}

package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchVideoLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchVideoFragment this$0;

    SearchVideoLoadMoreListener(SearchVideoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onLoadMore() {
        // Increments first, so the new pageNumber is the one requested. Always returns true.
        ++this.this$0.pageNumber;
        this.this$0.presenter.loadMoreSearchVideoData(this.this$0.keyword, this.this$0.pageNumber);
        return true;
    }
}

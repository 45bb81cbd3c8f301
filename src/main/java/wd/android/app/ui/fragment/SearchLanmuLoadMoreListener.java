package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchLanmuLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchLanmuFragment this$0;

    SearchLanmuLoadMoreListener(SearchLanmuFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Loads nothing and always returns false.
     */
    @Override
    public boolean onLoadMore() {
        return false;
    }
}

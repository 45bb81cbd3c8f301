/*
 * Passes the grid's load-more request to the loader's listener. It returns true only when that
 * listener is set and has been called, and false otherwise.
 */
package wd.android.app.ui.adapter;

import wd.android.custom.view.CustomVerticalGridView;

class SpecialNewsLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {
    final SpecialNewsContentLoader loader;

    SpecialNewsLoadMoreListener(SpecialNewsContentLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean onLoadMore() {
        boolean loadMoreResult = false;
        if (this.loader.listener != null) {
            this.loader.listener.loadMoreData();
            loadMoreResult = true;
        }
        return loadMoreResult;
    }
}

/*
 * Load-more callback for the Lanmu grid that never fetches another page: onLoadMore returns false
 * without touching the fragment.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class SearchLanmuLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final SearchLanmuFragment fragment;

    SearchLanmuLoadMoreListener(SearchLanmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        return false;
    }
}

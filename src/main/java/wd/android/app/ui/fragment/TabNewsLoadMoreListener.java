/*
 * Load-more callback for the news grid that asks the presenter for more news in the current
 * category and always returns true.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class TabNewsLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {
    final TabNewsFragment fragment;

    TabNewsLoadMoreListener(TabNewsFragment tabnewsfragment) {
        fragment = tabnewsfragment;
    }

    @Override
    public boolean onLoadMore() {
        fragment.newsPresenter.loadMoreNewsInfoData(fragment.currentCategory);
        return true;
    }
}

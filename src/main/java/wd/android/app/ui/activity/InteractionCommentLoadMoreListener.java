/*
 * Load-more callback for the comment grid that asks the presenter for the next page of the current
 * news.
 */
package wd.android.app.ui.activity;

import wd.android.custom.view.CustomVerticalGridView;

class InteractionCommentLoadMoreListener implements CustomVerticalGridView.OnLoadMoreListener {

    final InteractionCommentActivity activity;

    InteractionCommentLoadMoreListener(InteractionCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadMore() {
        // The page counter is bumped before the request, so a current page of 1 leads to a request
        // for page 2.
        activity.page++;
        activity.presenter.loadMoreData(activity.newsInfo.getNewsDetailUrl(),
                activity.page);
        return false;
    }
}

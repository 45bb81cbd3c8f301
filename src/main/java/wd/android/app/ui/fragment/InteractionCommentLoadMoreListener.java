/*
 * Advances the comment page counter and then asks the presenter for that page of the current news
 * item's comments. From page 1 the request is for page 2, and the method always returns false.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView.OnLoadMoreListener;

class InteractionCommentLoadMoreListener implements OnLoadMoreListener {
    final InteractionCommentFragment fragment;

    InteractionCommentLoadMoreListener(InteractionCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        ++this.fragment.page;
        this.fragment.presenter.loadMoreCommentData(this.fragment.newsInfo.getNewsID(), this.fragment.page);
        return false;
    }
}

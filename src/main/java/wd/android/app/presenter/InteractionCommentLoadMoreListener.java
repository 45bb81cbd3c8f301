/*
 * Handles a further page of comments. Results go to the view's load-more comment refresh, while
 * failure and empty show the same state views as the first load. Every callback hides the loading
 * hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.model.interfaces.IInterActionActivityModel;

class InteractionCommentLoadMoreListener implements IInterActionActivityModel.OnInteractionCommentFragmentListener {

    final InteractionCommentFragmentPresenter presenter;

    InteractionCommentLoadMoreListener(InteractionCommentFragmentPresenter interactionCommentFragmentPresenter) {
        presenter = interactionCommentFragmentPresenter;
    }

    @Override
    public void onSuccess(List<CommentDataContentInfo> commentDataInfos) {
        presenter.view.freshCommentMoreAdapter(commentDataInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFail() {
        // Here the failure view is shown before the hint is hidden, the reverse of the empty path
        // below.
        presenter.view.dispFilureView();
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onEmpty() {
        presenter.view.hideLoadingHint();
        presenter.view.dispOnEmpty();
    }
}

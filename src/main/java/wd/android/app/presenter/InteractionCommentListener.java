/*
 * Feeds the first page of comments to the comment fragment's view, or shows the failure or empty
 * view. Every callback hides the loading hint; on failure and on empty the hint is hidden before
 * the state view is shown.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.model.interfaces.IInterActionActivityModel;

class InteractionCommentListener implements IInterActionActivityModel.OnInteractionCommentFragmentListener {

    final InteractionCommentFragmentPresenter presenter;

    InteractionCommentListener(InteractionCommentFragmentPresenter interactionCommentFragmentPresenter) {
        presenter = interactionCommentFragmentPresenter;
    }

    @Override
    public void onSuccess(List<CommentDataContentInfo> commentDataInfos) {
        // Uses the first-load adapter refresh; the load-more listener calls a separate view
        // method.
        presenter.view.freshCommentAdapter(commentDataInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFail() {
        presenter.view.hideLoadingHint();
        presenter.view.dispFilureView();
    }

    @Override
    public void onEmpty() {
        presenter.view.hideLoadingHint();
        presenter.view.dispOnEmpty();
    }
}

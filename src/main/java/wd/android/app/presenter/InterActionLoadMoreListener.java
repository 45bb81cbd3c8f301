/*
 * Applies a load-more page of interaction messages through the load-more adapter refresh rather
 * than the first-load one. Failure and empty results show their views, and every callback hides
 * the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.model.interfaces.IInterActionActivityModel;

class InterActionLoadMoreListener implements IInterActionActivityModel.OnInterActionActivityListener {

    final InteractionCommentActivityPresenter presenter;

    InterActionLoadMoreListener(InteractionCommentActivityPresenter interactionCommentActivityPresenter) {
        presenter = interactionCommentActivityPresenter;
    }

    @Override
    public void onSuccessList(List<InterActionMsgInfo> msgInfos) {
        presenter.view.freshInterAcionLoadMoreLiveAdapter(msgInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFail() {
        presenter.view.dispFilureView();
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onEmpty() {
        presenter.view.dispOnEmpty();
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onSuccessNoMsg() {
        // Unlike the first-load listener, a no-message result here only hides the hint and leaves
        // the list and the state views as they are.
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onSuccessData(InterActionDataInfo data) {
        // Header data that arrives on a load-more is not applied; only the hint is hidden.
        presenter.view.hideLoadingHint();
    }


}

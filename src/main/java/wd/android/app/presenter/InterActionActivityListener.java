/*
 * Applies the first load of an interaction screen to the view. A message list refreshes the live
 * adapter, header data fills the left title, and a failure, empty or no-message result shows the
 * failure or empty view. Each of the five callbacks ends by hiding the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.model.interfaces.IInterActionActivityModel;

class InterActionActivityListener implements IInterActionActivityModel.OnInterActionActivityListener {

    final InteractionCommentActivityPresenter presenter;

    InterActionActivityListener(InteractionCommentActivityPresenter interactionCommentActivityPresenter) {
        presenter = interactionCommentActivityPresenter;
    }

    @Override
    public void onSuccessList(List<InterActionMsgInfo> msgInfos) {
        presenter.view.freshInterAcionLiveAdapter(msgInfos);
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
        // A no-message success is handled the same way as an empty result.
        presenter.view.dispOnEmpty();
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onSuccessData(InterActionDataInfo data) {
        // Title data and the message list arrive through separate callbacks, so each one hides the
        // hint on its own.
        presenter.view.freshLeftTitleData(data);
        presenter.view.hideLoadingHint();
    }
}

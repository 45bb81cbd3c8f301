/*
 * Delivers the list of feedback types to the view, or toasts the model's message on failure. The
 * loading hint is hidden on both paths, after the types are refreshed on success.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.FeedBackType;
import wd.android.app.model.interfaces.IFeedBackModel;

class FeedBackTypeListener implements IFeedBackModel.onGetOpinionTypesListener {

    final FeedBackActivityPresenter presenter;

    FeedBackTypeListener(FeedBackActivityPresenter feedBackActivityPresenter) {
        presenter=feedBackActivityPresenter;
    }

    @Override
    public void onFailure(String info) {
        // On failure the type list is left as it was; only the message is shown.
        presenter.view.showToast(info);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onSucess(List<FeedBackType> feedBackTypes) {
        presenter.view.refreshType(feedBackTypes);
        presenter.view.hideLoadingHint();
    }
}

/*
 * Reports the result of posting feedback. Both outcomes toast the model's message and hide the
 * loading hint, and only then tell the view which outcome occurred, so the view's handler runs
 * after the hint is gone.
 */
package wd.android.app.presenter;

import wd.android.app.model.interfaces.IFeedBackModel;

class FeedBackPostListener implements IFeedBackModel.onPostOpinionListener{

	final FeedBackActivityPresenter presenter;

	FeedBackPostListener(FeedBackActivityPresenter feedBackActivityPresenter) {
		this.presenter = feedBackActivityPresenter;
	}

	@Override
	public void onFailure(String info) {
		presenter.view.showToast(info);
		presenter.view.hideLoadingHint();
		presenter.view.onPostOpinionFailure();
	}

	@Override
	public void onSucess(String info) {
		presenter.view.showToast(info);
		presenter.view.hideLoadingHint();
		presenter.view.onPostOpinionSucess();
	}
}

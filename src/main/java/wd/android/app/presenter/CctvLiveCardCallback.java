/*
 * Relays the outcome of the live-card EPG request to the presenter's view. Each of the three
 * outcomes (empty, failure, or a refreshed adapter with the list) first shows its own state and
 * then hides the loading hint, so whichever way the reply ends, the hint is cleared.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.EpgBack;
import wd.android.app.model.interfaces.ICctvLiveVideoTypeLiveCardViewModel;

class CctvLiveCardCallback implements ICctvLiveVideoTypeLiveCardViewModel.IVideoTypeLiveCardViewCallBackListener {
	final CctvLiveVideoTypeLiveCardViewPresenter presenter;

	CctvLiveCardCallback(CctvLiveVideoTypeLiveCardViewPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispOnEmpty();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onFailure() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSuccess(List<EpgBack> epgbackList) {
		presenter.view.freshCctvLiveVideoTypeLiveCardAdapter(epgbackList);
		presenter.view.hideLoadingHint();
	}
}

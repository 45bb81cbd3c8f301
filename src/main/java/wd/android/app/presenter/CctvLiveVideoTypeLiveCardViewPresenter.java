package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.CctvLiveVideoTypeLiveCardViewModel;
import wd.android.app.model.interfaces.ICctvLiveVideoTypeLiveCardViewModel;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeLiveCardView;
import wd.android.framework.BasePresenter;

public class CctvLiveVideoTypeLiveCardViewPresenter extends BasePresenter {

	private Context context;
	ICctvLiveVideoTypeLiveCardView view;

	public CctvLiveVideoTypeLiveCardViewPresenter(Context context,
			ICctvLiveVideoTypeLiveCardView view) {
		this.context = context;
		this.view = view;
	}

	private ICctvLiveVideoTypeLiveCardViewModel model;

	@Override
	protected void initData() {
		model = new CctvLiveVideoTypeLiveCardViewModel(context);
	}

	/**
	 * The model is created here if initData has not run yet, so loadData may be called first. The
	 * loading hint is shown now. The result arrives through CctvLiveCardCallback, which holds
	 * this presenter.
	 */
	public void loadData() {
		if (model == null) {
			model = new CctvLiveVideoTypeLiveCardViewModel(context);
		}
		view.dispLoadingHint();
		model.requesBackVideoData(new CctvLiveCardCallback(
				CctvLiveVideoTypeLiveCardViewPresenter.this));
	}

	
	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	@Override
	protected void releaseData() {
		
	}
}

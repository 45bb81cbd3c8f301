/*
 * Delivers a timeline news detail to the view after first hiding the detail loading hint; a
 * failure only hides that hint. The start and finish callbacks are empty, so the hint is handled
 * only in the result callbacks.
 */
package wd.android.app.presenter;

import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.model.interfaces.ITimeLineModel;

class TimeLineDetailListener implements ITimeLineModel.OnTimeLineDetailListener {

	final TimeLineFragmentPresenter presenter;

	TimeLineDetailListener(TimeLineFragmentPresenter timeLineFragmentPresenter) {
		presenter = timeLineFragmentPresenter;
	}

	@Override
	public void onFail() {
		presenter.view.hideDatilLoadingHint();
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void getTimeLineDetailData(NewsDetailInfo newsDetailInfo) {

		// This is the detail hint, which is a separate view call from the list loading hint that
		// the timeline list listener hides.
		presenter.view.hideDatilLoadingHint();
		presenter.view.dispTimeLineFragmentNewsDatilData(newsDetailInfo);

	}
}

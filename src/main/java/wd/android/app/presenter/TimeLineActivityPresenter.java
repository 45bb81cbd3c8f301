/*
 * Holds the timeline activity's view and context and creates its timeline model in initData. No
 * method here calls the model. setParam replaces the context and the view without rebuilding the
 * model, so the model keeps the context given at initData.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.TimeLineActivityModel;
import wd.android.app.model.interfaces.ITimeLineModel;
import wd.android.app.ui.interfaces.ITimeLineActivityView;
import wd.android.framework.BasePresenter;

public class TimeLineActivityPresenter extends BasePresenter {
	private ITimeLineActivityView view;
	private ITimeLineModel model;
	private Context c;

	public TimeLineActivityPresenter(Context c, ITimeLineActivityView i) {
		this.c = c;
		this.view = i;
	}

	@Override
	protected void releaseData() {
	}

	@Override
	protected void notifyNetworkAvailable(boolean pIsAvailable, int pNetworkType) {
	}

	@Override
	protected void initData() {
		model = new TimeLineActivityModel(c);

	}

	public void setParam(Context pContext, ITimeLineActivityView view) {
		this.c = pContext;
		this.view = view;
	}

}

/*
 * Requests the default search hot words for a fragment, showing the loading hint first and handing
 * the result to a listener built around this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchDefaultHotWordFragmentView;
import wd.android.framework.BasePresenter;

public class SearchDefaultHotWordFragmentPreseter extends BasePresenter {
	ISearchDefaultHotWordFragmentView view;
	private ISearchModel model;
	private Context context;

	public SearchDefaultHotWordFragmentPreseter(Context context,
			ISearchDefaultHotWordFragmentView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		model = new SearchModel(context);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	/**
	 * 请求默认搜索热词
	 */
	public void loadDefaultWordData() {
		view.dispLoadingHint();
		// The model is only set in initData, so this call needs it to have run; no URL is passed
		// here.
		model.requestDefaultWordData(new SearchDefaultWordListener(this));
	}

	public void setParam(Context context,
			ISearchDefaultHotWordFragmentView view) {
		this.context = context;
		this.view = view;
	}

}

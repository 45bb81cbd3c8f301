/*
 * Requests lanmu search data for a fragment from a URL given by the caller. It shows the loading
 * hint before the model call and passes a listener built around this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchLanmuFragmentView;
import wd.android.framework.BasePresenter;

public class SearchLanmuFragmentPresenter extends BasePresenter {
	ISearchLanmuFragmentView view;
	private ISearchModel model;
	private Context context;

	public SearchLanmuFragmentPresenter(Context context, ISearchLanmuFragmentView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		this.model = new SearchModel(context);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	/**
	 * 请求搜索栏目
	 */
	public void loadSearchLanmuData(String url) {
		view.dispLoadingHint();
		model.requestSearchLanmuData(url, new SearchLanmuListener(this));
	}

	/**
	 * setParam swaps the context and view; the model built in initData keeps its earlier context.
	 */
	public void setParam(Context context, ISearchLanmuFragmentView view) {
		this.context = context;
		this.view = view;
	}

}

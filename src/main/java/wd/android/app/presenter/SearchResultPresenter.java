/*
 * Requests one page of search results for a result view, from a URL and a page number, and records
 * result events through TrackerHelper.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchResultView;
import wd.android.framework.BasePresenter;

public class SearchResultPresenter extends BasePresenter {
	ISearchResultView view;
	private ISearchModel model;
	private Context context;

	public SearchResultPresenter(Context context, ISearchResultView view) {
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
	 * 请求搜索关键字获取内容列表
	 */

	public void loadSearchResultLoadMoreData(String url, int pag) {
		// The loading hint is shown before each page request; the model is only set in initData.
		view.dispLoadingHint();
		model.requestSearchResultLoadMoreData(url, pag,
				new SearchResultListener(this));
	}

	public void setParam(Context context, ISearchResultView view) {
		this.context = context;
		this.view = view;
	}
	
	public void trackEvent(String categoryId, String categoryName) {
		// Uses the search-result tracker call rather than the plain search one that the other
		// search presenters use.
		TrackerHelper.trackEventSearchResult(categoryId, categoryName, context);
	}

}

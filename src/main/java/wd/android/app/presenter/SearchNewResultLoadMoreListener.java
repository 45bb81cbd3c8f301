/*
 * Hands news search results to the view's load-more adapter. Unlike the listener that refreshes
 * the result fragment, an empty reply here shows the empty state rather than the failure view.
 * Each outcome then hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchNewResultLoadMoreListener implements ISearchModel.SearchResultLoadMoreListener {
	final SearchNewResultFragmentPresenter presenter;

	SearchNewResultLoadMoreListener(SearchNewResultFragmentPresenter presenter) {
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
	public void onSuccess(List<SearchNewsInfo> newsdata) {
		presenter.view.freshResultLoadMoreAdapter(newsdata);
		presenter.view.hideLoadingHint();
	}
}

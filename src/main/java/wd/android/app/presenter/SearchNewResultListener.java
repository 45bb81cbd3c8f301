/*
 * Refreshes the new-result fragment with news search results. An empty result is handled exactly
 * like a failure, through the failure view. Each of the three outcomes then hides the loading
 * hint, so no reply leaves it showing.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchNewResultListener implements ISearchModel.SearchResultLoadMoreListener {
	final SearchNewResultFragmentPresenter presenter;

	SearchNewResultListener(SearchNewResultFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onFailure() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSuccess(List<SearchNewsInfo> newsdata) {
		presenter.view.freshResultFragment(newsdata);
		presenter.view.hideLoadingHint();
	}
}

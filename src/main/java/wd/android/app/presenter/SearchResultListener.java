/*
 * Routes search results to the result list adapter. An empty result triggers three view calls in
 * turn: a no-data toast, hiding the loading hint, and the view's own onEmpty handler. A failure
 * shows the failure view and hides the hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchResultListener implements ISearchModel.SearchResultLoadMoreListener {
	final SearchResultPresenter presenter;

	SearchResultListener(SearchResultPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispNoDataToast();
		presenter.view.hideLoadingHint();
		presenter.view.onEmpty();
	}

	@Override
	public void onFailure() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSuccess(List<SearchNewsInfo> newsdata) {
		presenter.view.freshQualaLiaSearchResultBaseAdapter(newsdata);
		presenter.view.hideLoadingHint();
	}
}

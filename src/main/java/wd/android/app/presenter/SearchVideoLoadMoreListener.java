/*
 * Sends video search results to the view's load-more adapter. An empty reply shows the empty state
 * rather than the failure view. Every outcome hides the loading hint.
 */
package wd.android.app.presenter;

import android.util.Log;

import java.util.List;

import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchVideoLoadMoreListener implements ISearchModel.OnSearchVideoListener {
	final SearchVideoFragmentPresenter presenter;

	SearchVideoLoadMoreListener(SearchVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispOnEmpty();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onFail() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSuccess(List<SearchVedioDetailInfo> newsdata) {
		presenter.view.freshSearchVideoLoadMoreAdapter(newsdata);
		presenter.view.hideLoadingHint();
		// Logs the received count at error level under the tag dbg. newsdata must be non-null
		// here, since size() is called on it.
		Log.e("dbg", (new StringBuilder("onSuccess = ")).append(newsdata.size()).toString());
	}

}

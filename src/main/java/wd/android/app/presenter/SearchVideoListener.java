/*
 * Refreshes the video search fragment with the video details. Empty and failed replies are handled
 * identically: both show the failure view. Each of the three outcomes then hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchVideoListener implements ISearchModel.OnSearchVideoListener {
	final SearchVideoFragmentPresenter presenter;

	SearchVideoListener(SearchVideoFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onFail() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSuccess(List<SearchVedioDetailInfo> newsdata) {
		presenter.view.freshSearchVideoFragment(newsdata);
		presenter.view.hideLoadingHint();
	}
}

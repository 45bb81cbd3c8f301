/*
 * Delivers column search results to the lanmu fragment, or shows the failure view when the request
 * fails. In both cases the loading hint is hidden afterwards, after the view has been updated.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.interfaces.ISearchModel;

class SearchLanmuListener implements ISearchModel.OnSearchLanmuListener {
	final SearchLanmuFragmentPresenter presenter;

	SearchLanmuListener(SearchLanmuFragmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFail() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSucess(List<WatchTVColumn> newsdata) {
		presenter.view.freshSearchLanmuFragment(newsdata);
		presenter.view.hideLoadingHint();
	}
}

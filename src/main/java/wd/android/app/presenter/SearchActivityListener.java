/*
 * Maps search-activity results onto the view. Success passes the news list and its url through
 * unchanged, and failure shows the failure view. An empty result does not show an empty state; it
 * shows random hot data instead.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchActivityListener implements ISearchModel.SearchActivityModelListener {
	final SearchActivityPresenter presenter;

	SearchActivityListener(SearchActivityPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEmpty() {
		presenter.view.dispGetRandomHotData();
	}

	@Override
	public void onFailure() {
		presenter.view.dispFilureView();
	}

	@Override
	public void onSuccess(List<SearchNewsInfo> newsdata, String url) {
		presenter.view.dispSearchDataForSuccess(newsdata, url);
	}
}

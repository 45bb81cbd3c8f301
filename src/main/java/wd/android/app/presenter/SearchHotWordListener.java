/*
 * Passes hot-word search results to the view's hot-word fragment, or shows the failure view. The
 * url argument of onSuccess is not forwarded; only the word list reaches the view.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchHotWordListener implements ISearchModel.SearchHotWordListener {
	final SearchHotWordPresenter presenter;

	SearchHotWordListener(SearchHotWordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFailure() {
		presenter.view.dispFilureView();
	}

	@Override
	public void onSuccess(List<SearchHotwordInfo> newsdata, String url) {
		presenter.view.dispHotWordFragment(newsdata);
	}
}

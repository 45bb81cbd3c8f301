/*
 * Feeds the default hot-word list into the view's wish-word fragment, or shows the failure view.
 * Both the success reply and the failure reply end by hiding the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.model.interfaces.ISearchModel;

class SearchDefaultWordListener implements ISearchModel.OnSearchDefaultWordListener {
	final SearchDefaultHotWordFragmentPreseter presenter;

	SearchDefaultWordListener(SearchDefaultHotWordFragmentPreseter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFail() {
		presenter.view.dispFilureView();
		presenter.view.hideLoadingHint();
	}

	@Override
	public void onSucess(List<SearchHotwordInfo> newsdata) {
		presenter.view.freshWishWordFragment(newsdata);
		presenter.view.hideLoadingHint();
	}
}

/*
 * Fills the wish-word fragment with related words from the search model. An empty list is treated
 * as a failure and shows the failure view. Each outcome then hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SearchRelateWord;
import wd.android.app.model.interfaces.ISearchModel;

class SearchWishWordListener implements ISearchModel.SearchRelateWordListener {
	final SearchWishHotWordFragmentPresenter presenter;

	SearchWishWordListener(SearchWishHotWordFragmentPresenter presenter) {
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
	public void onSuccess(List<SearchRelateWord> newsdata) {
		presenter.view.freshWishWordFragment(newsdata);
		presenter.view.hideLoadingHint();
	}
}

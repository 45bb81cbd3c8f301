/*
 * Routes a news model's load-more results to the presenter's view. A page of items is added
 * through the load-more adapter refresh, a failure shows the failure view, and an empty result
 * shows the empty view. Every outcome then hides the loading hint, so the hint does not stay up
 * after any callback.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsData;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel;

class CctvNewsLoadMoreListener implements ICctvNewsTotalNewsBaseFragmentModel.OnLoadMoreListener {

    final CctvNewsTotalNewsBaseFragmentPresenter presenter;

    CctvNewsLoadMoreListener(CctvNewsTotalNewsBaseFragmentPresenter cctvNewsTotalNewsBaseFragmentPresenter) {
        presenter = cctvNewsTotalNewsBaseFragmentPresenter;
    }

    @Override
    public void onSuccess(TotalNewsData newsInfo, List<NewsInfo> infos) {
        // Only the item list reaches the view; the TotalNewsData argument is not passed on.
        presenter.view.freshLoadMoreNewsListAdapter(infos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.dispFilureView();
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onEmpty() {
        presenter.view.dispOnEmpty();
        presenter.view.hideLoadingHint();
    }
}

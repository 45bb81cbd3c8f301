/*
 * Handles the news list for one tab category. On success the presenter first applies the returned
 * request info to that category, and then the view gets both the request info and the items. A
 * failure only hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;

class TabNewsListener implements ITabNewsFragmentModel.OnNewsListener {

    final TabNewsFragmentPresenter presenter;
    /**
     * The category is fixed when the listener is built, so a response stays tied to the category
     * it was requested for, even if the presenter's current category has changed since.
     */
    final TotalNewsCategoryInfo categoryInfo;

    TabNewsListener(TabNewsFragmentPresenter tabNewsFragmentPresenter, TotalNewsCategoryInfo categoryInfo) {
        presenter = tabNewsFragmentPresenter;
        this.categoryInfo = categoryInfo;
    }

    @Override
    public void onSuccess(TotalNewsRequestInfo userData, List<NewsInfoN> infoNs) {
        presenter.applyListUrl(categoryInfo, userData);
        presenter.view.freshNewsListAdapter(userData, infoNs);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
    }
}

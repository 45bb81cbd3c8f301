/*
 * Handles the first-page result of a total-news request. On success the presenter is given the
 * returned request info before the view's list is refreshed; on failure the failure view is shown.
 * Both paths end by hiding the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel;

class CctvNewsTotalNewsListener implements ICctvNewsTotalNewsBaseFragmentModel.OnNewsListener {

    final CctvNewsTotalNewsBaseFragmentPresenter presenter;

    CctvNewsTotalNewsListener(CctvNewsTotalNewsBaseFragmentPresenter cctvNewsTotalNewsBaseFragmentPresenter) {
        presenter = cctvNewsTotalNewsBaseFragmentPresenter;
    }

    @Override
    public void onSuccess(TotalNewsRequestInfo userData, List<NewsInfo> infos) {
        // Runs before the adapter refresh, so the presenter has handled the returned request info
        // before the new list is shown.
        presenter.updateSecondUrl(userData);
        presenter.view.freshNewsListAdapter(infos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.dispFilureView();
        presenter.view.hideLoadingHint();
    }


}

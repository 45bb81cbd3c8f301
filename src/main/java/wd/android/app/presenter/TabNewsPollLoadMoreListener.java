/*
 * Passes poll items to the view's poll list and then hides the loading hint. A failure only hides
 * the hint, and an empty result does nothing at all, leaving the hint as it was.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.PollInfoDataBase;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;

class TabNewsPollLoadMoreListener implements ITabNewsFragmentModel.OnPollLoadMoreListener {

    final TabNewsFragmentPresenter presenter;

    TabNewsPollLoadMoreListener(TabNewsFragmentPresenter tabNewsFragmentPresenter) {
        presenter = tabNewsFragmentPresenter;
    }

    @Override
    public void onSuccess(List<PollInfoDataBase> timeLineNewsPollPaperInfos) {
        presenter.view.freshPollListAdapter(timeLineNewsPollPaperInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onEmpty() {

    }
}

/*
 * Appends a further page of special-news content to the view. An empty page tells the view there
 * is nothing more to load and then shows a no-more-data toast, while a failure is ignored. None of
 * the callbacks touch the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

class SpecialNewsLoadMoreListener implements ISpecialNewsActivityModel.OnSpecialNewsListener {

    final SpecialNewsActivityPresenter presenter;

    SpecialNewsLoadMoreListener(SpecialNewsActivityPresenter specialNewsActivityPresenter) {
        presenter = specialNewsActivityPresenter;
    }

    @Override
    public void mContentLoader(List<SpecialNewsInfo> specialNewsInfos) {
        presenter.view.dispSpecialNewsContentLoadMoreData(specialNewsInfos);
    }

    @Override
    public void onEmpty() {
        presenter.view.dispSetHasMore(false);
        presenter.view.dispShowToast("没有更多的数据");
    }

    @Override
    public void onFail() {

    }
}

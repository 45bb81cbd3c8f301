/*
 * Appends a further page of channel videos through the view's more-adapter refresh, and otherwise
 * shows the failure or empty view. No callback here hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

class WatchTVLoadMoreListener implements IWatchTVChannelDetialModel.OnTvLoadMoreListener {

    final WatchTVChannelListFragmentPresenter presenter;

    WatchTVLoadMoreListener(WatchTVChannelListFragmentPresenter watchTVChannelListFragmentPresenter) {
        presenter = watchTVChannelListFragmentPresenter;
    }

    @Override
    public void onSuccess(List<TvVideoInfo> tvVideoInfos) {
        // Both load-more listeners for this presenter call this same view method.
        presenter.view.freshChannelFragmentMoreAdapter(tvVideoInfos);
    }

    @Override
    public void onFailure() {
        presenter.view.dispFilureView();
    }

    @Override
    public void onEmpty() {
        presenter.view.dispOnEmptyView();
    }
}

/*
 * Appends more videos for the selector request through the same more-adapter refresh as the plain
 * channel load-more. It handles failure and empty results the same way and leaves the loading hint
 * unchanged.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

class WatchTVSelectorLoadMoreListener implements IWatchTVChannelDetialModel.OnSelectorTimeLoadMoreDataListener {

    final WatchTVChannelListFragmentPresenter presenter;

    WatchTVSelectorLoadMoreListener(WatchTVChannelListFragmentPresenter watchTVChannelListFragmentPresenter) {
        presenter = watchTVChannelListFragmentPresenter;
    }

    @Override
    public void onSuccess(List<TvVideoInfo> tvVideoInfos) {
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

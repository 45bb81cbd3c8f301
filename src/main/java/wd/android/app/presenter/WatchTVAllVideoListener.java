/*
 * Delivers a channel's video list and its live entry to the channel detail view together, then
 * hides the loading hint. On failure the hint is hidden before the failure view is shown.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

class WatchTVAllVideoListener implements IWatchTVChannelDetialModel.onAllVideoListener {

    final WatchTVChannelDetailActivityPresenter presenter;

    WatchTVAllVideoListener(WatchTVChannelDetailActivityPresenter watchTVChannelDetailActivityPresenter) {
        presenter = watchTVChannelDetailActivityPresenter;
    }

    @Override
    public void onSuccess(List<TvVideoInfo> tvVideoInfos, TvVideoInfo tvLiveInfos) {
        // The list and the live item are passed in one call, so the adapter receives both
        // together.
        presenter.view.freshChannelFragmentAdapter(tvVideoInfos, tvLiveInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
        presenter.view.dispFilureView();
    }
}

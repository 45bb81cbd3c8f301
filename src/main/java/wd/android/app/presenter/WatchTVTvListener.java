/*
 * Passes a channel's video list with its live item to the view's before-adapter, and forwards a
 * failure to the view's own failure handler. Neither path touches a loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

class WatchTVTvListener implements IWatchTVChannelDetialModel.OnTvListener {

    final WatchTVChannelDetialPresenter presenter;

    WatchTVTvListener(WatchTVChannelDetialPresenter watchTVChannelDetialPresenter) {
        presenter = watchTVChannelDetialPresenter;
    }

    @Override
    public void onSucess(List<TvVideoInfo> tvVideoInfos, TvVideoInfo tvLiveInfo) {
        presenter.view.dispBeforeAdapter(tvVideoInfos, tvLiveInfo);
    }

    @Override
    public void onFailure() {
        presenter.view.onFailure();
    }
}

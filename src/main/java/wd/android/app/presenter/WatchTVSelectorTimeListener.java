/*
 * Loads the selector's video list into the channel detail view's selector adapter. Success
 * refreshes the adapter and then hides the loading hint; failure and empty hide the hint first and
 * then show the failure or empty view.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

class WatchTVSelectorTimeListener implements IWatchTVChannelDetialModel.OnSelectorTimeDataListener {

    final WatchTVChannelDetailActivityPresenter presenter;

    WatchTVSelectorTimeListener(WatchTVChannelDetailActivityPresenter watchTVChannelDetailActivityPresenter) {
        presenter = watchTVChannelDetailActivityPresenter;
    }

    @Override
    public void onSuccess(List<TvVideoInfo> tvVideoInfos) {
        presenter.view.freshChannelFragmentSelectorAdapter(tvVideoInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
        presenter.view.dispFilureView();
    }

    @Override
    public void onEmpty() {
        presenter.view.hideLoadingHint();
        presenter.view.dispOnEmptyView();
    }
}

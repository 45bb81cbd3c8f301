/*
 * Loads the next page of the channel list. It shows the loading view and bumps pageNumber. It then
 * asks the presenter for selector data, by column id and getYMD value, when the selector type is
 * set, or for plain column data otherwise.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView.OnLoadMoreListener;

class WatchTvChannelLoadMoreListener implements OnLoadMoreListener {
    final WatchTVChannelListFragment fragment;

    WatchTvChannelLoadMoreListener(WatchTVChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadMore() {
        // Without a presenter nothing happens, and pageNumber is not bumped.
        if(this.fragment.channelPresenter != null) {
            if(this.fragment.loadingListener != null) {
                this.fragment.loadingListener.onChangeLoadingView(true);
            }

            ++this.fragment.pageNumber;
            if(this.fragment.selectorType == WatchTVChannelListFragment.SelectorType.SELECTOR_TYPE) {
                this.fragment.channelPresenter.loadMoreSelectorData(this.fragment.column.getColumnID(), this.fragment.column.getYMD(), this.fragment.pageNumber);
            } else {
                this.fragment.channelPresenter.loadMoreData(this.fragment.column.getColumnID(), this.fragment.pageNumber);
            }
        }

        // Returns false whether or not a load was started.
        return false;
    }
}

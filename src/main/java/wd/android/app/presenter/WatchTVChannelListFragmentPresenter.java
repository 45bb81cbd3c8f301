/*
 * Pages further channel data for the channel list fragment. One method asks the model for another
 * page of all videos of a column; the other asks for another page of a given time type. Each
 * creates a new listener to carry the reply back. The model exists only after initData, so neither
 * method may be called before it.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.WatchTVChannelDetialModel;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;
import wd.android.app.ui.interfaces.IWatchTVChannelListFragmentView;
import wd.android.framework.BasePresenter;

public class WatchTVChannelListFragmentPresenter extends BasePresenter {
	private Context context;
	IWatchTVChannelListFragmentView view;
	private IWatchTVChannelDetialModel model;

	public WatchTVChannelListFragmentPresenter(Context context,
			IWatchTVChannelListFragmentView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void releaseData() {
	}

	@Override
	protected void notifyNetworkAvailable(boolean pIsAvailable, int pNetworkType) {
	}

	@Override
	protected void initData() {
		model = new WatchTVChannelDetialModel(context);
	}

	public void setParam(Context pContext, IWatchTVChannelListFragmentView view) {
		this.context = pContext;
		this.view = view;
	}
/**
 * to load more all channel data with page.
 */
	public void loadMoreData(String columnID, int page) {
		model.requestLoadMoreVideoInfo(columnID, page, new WatchTVLoadMoreListener(this));
	}

	/**
	 * to load more special timeline data with page.
	 */
	public void loadMoreSelectorData(String columnID, String type, int page) {
		model.requestSelectorTimeLoadMoreData(columnID, type, page, new WatchTVSelectorLoadMoreListener(this));
	}

	

}

/*
 * Loads channel video data for the channel detail screen. Each load first shows the loading hint.
 * It then asks the model either for all videos of a column or for those of a chosen time type, and
 * passes a listener that carries the reply to the view. The model is assigned only in initData, so
 * loads must follow it.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.WatchTVChannelDetialModel;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;
import wd.android.app.ui.interfaces.IWatchTVChannelDetailActivityView;
import wd.android.framework.BasePresenter;

public class WatchTVChannelDetailActivityPresenter extends BasePresenter {
	private Context context;
	IWatchTVChannelDetailActivityView view;
	private IWatchTVChannelDetialModel model;

	public WatchTVChannelDetailActivityPresenter(Context context,
			IWatchTVChannelDetailActivityView view) {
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

	public void setParam(Context pContext, IWatchTVChannelDetailActivityView view) {
		this.context = pContext;
		this.view = view;
	}

	/**
	 * get all channel data
	 */
	public void loadAllChannelData(String columnID) {
		view.dispLoadingHint();
		model.requestAllVideoInfo(columnID,
				new WatchTVAllVideoListener(this));
	}

	/**
	 * get the channel data for the selected time.
	 */
	public void loadSelectorTimeData(String columnID,String type) {
		view.dispLoadingHint();
		model.requestSelectorTimeData(columnID, type, new WatchTVSelectorTimeListener(this));
	}
	
}

/*
 * Supports the channel detail view. It requests the column's TV video list through its model, with
 * a listener carrying the reply back. It also marks a column as saved when it appears among the
 * stored channel records. The model is built in the constructor and rebuilt by initData and
 * setParam, so it always uses the latest context.
 */
package wd.android.app.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.model.WatchTVChannelDetialModel;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;
import wd.android.app.ui.interfaces.IWatchTVChannelDetialView;
import wd.android.framework.BasePresenter;

public class WatchTVChannelDetialPresenter extends BasePresenter {
	private Context context;
	IWatchTVChannelDetialView view;
	private IWatchTVChannelDetialModel model;

	public WatchTVChannelDetialPresenter(Context mContext,
			IWatchTVChannelDetialView model) {
		this.context = mContext;
		this.view = model;
		this.model = new WatchTVChannelDetialModel(context);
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

	/**
	 * 获取视频数据
	 * */
	public void getBeforeTvList(String mColumnID) {
		model.getTvVideoInfo(mColumnID, new WatchTVTvListener(this));

	}

	public void setParam(Context pContext, IWatchTVChannelDetialView view) {
		this.context = pContext;
		this.view = view;
		this.model = new WatchTVChannelDetialModel(context);
	}

	public void loadDataIsSaved(WatchTVColumn mWatchTVColumnData) {
		// 看是否收藏
		ChannelRecordSQLModel sqlDB1 = new ChannelRecordSQLModel();
		// Records are fetched with the argument "0". Each record whose non-empty id equals the
		// column's non-empty id sets checkSave to true. For example, stored ids a and b with
		// column b mark it saved. An empty column id never matches, and an existing true flag is
		// not reset here.
		List<WatchTVColumn> list = sqlDB1.getAllChannelRecord("0");
		for (int i = 0; i < list.size(); i++) {
			WatchTVColumn watchTVColumn = list.get(i);
			String watchColumnID = watchTVColumn.getColumnID();
			String mColumnID = mWatchTVColumnData.getColumnID();
			if (!TextUtils.isEmpty(mColumnID) && !TextUtils.isEmpty(watchColumnID)
					&& mColumnID.equals(watchColumnID)) {
				mWatchTVColumnData.setCheckSave(true);
			}
		}
		// The view is reset with the same object in either case, whether or not it was marked.
		view.resetWatchTVColumn(mWatchTVColumnData);
	}

}

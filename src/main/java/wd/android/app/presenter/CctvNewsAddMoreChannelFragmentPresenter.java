/*
 * Fetches the channel records stored under "1" and hands them to the view as the add-more list,
 * with the loading hint shown during the read. The model is created only in initData, so
 * getAddMoreChannelData needs initData to have run first. setParam swaps in a new context and
 * view, and later loads and releaseData then use the new view.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.model.interfaces.IChannelRecordSQLModel;
import wd.android.app.ui.interfaces.ICctvNewsAddMoreChannelFragmentView;
import wd.android.framework.BasePresenter;

public class CctvNewsAddMoreChannelFragmentPresenter extends BasePresenter {

	private Context context;

	private ICctvNewsAddMoreChannelFragmentView view;
	
	private IChannelRecordSQLModel model;
	

	public CctvNewsAddMoreChannelFragmentPresenter(Context context,
			ICctvNewsAddMoreChannelFragmentView view) {
		this.context = context;
		this.view = view;
	}

	public void getAddMoreChannelData(){
		view.dispLoadingHint();
		List<WatchTVColumn> datas = model.getAllChannelRecord("1");
		view.refreshView(datas);
		view.hideLoadingHint();
	}
	
	
	
	@Override
	protected void initData() {
		model = new ChannelRecordSQLModel();
	}

	@Override
	protected void releaseData() {
		// Releasing the presenter also tells the view to release its own data.
		view.releaseViewData();
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {

	}

	public void setParam(Context context, ICctvNewsAddMoreChannelFragmentView view) {
		this.context = context;
		this.view = view;
	}
}

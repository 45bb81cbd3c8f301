/*
 * Loads the channel records the SQL model returns for "1" and passes them unchanged to the view's
 * adapter, with the loading hint shown during the read. The model is built in the constructor, so
 * loadData needs no earlier initData call.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.model.interfaces.IChannelRecordSQLModel;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeColumnView;
import wd.android.framework.BasePresenter;

public class CctvLiveVideoTypeColumnCardViewPresenter extends BasePresenter {

	private IChannelRecordSQLModel model;
	
	private ICctvLiveVideoTypeColumnView view;
	
	private Context context;
	
	public CctvLiveVideoTypeColumnCardViewPresenter(Context context,
			ICctvLiveVideoTypeColumnView view){
		this.context = context;
		this.view = view;
		model = new ChannelRecordSQLModel();
		
	}

	@Override
	protected void initData() {
		
	}
	
	
	public void loadData(){
		view.dispLoadingHint();
		// No fixed entries are added here, and a null result reaches the view as is.
		List<WatchTVColumn> data = model.getAllChannelRecord("1");
		view.freshCctvLiveVideoTypeListAdapter(data);
		view.hideLoadingHint();
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	@Override
	protected void releaseData() {
		
	}

}

/*
 * Builds the list shown by a live-video type card and hands it to the view between showing and
 * hiding its loading hint. The list holds two fixed entries, each a resource id and a label,
 * followed by the channel records the SQL model returns for "0". The model is created in the
 * constructor, so loadData can run straight after construction.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.model.interfaces.IChannelRecordSQLModel;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeCardView;
import wd.android.framework.BasePresenter;

public class CctvLiveVideoTypeCardViewPresenter extends BasePresenter {

	private Context context;
	
	private ICctvLiveVideoTypeCardView view;
	
	private IChannelRecordSQLModel model;
	
	public CctvLiveVideoTypeCardViewPresenter(Context context,
			ICctvLiveVideoTypeCardView view) {
		this.context = context;
		this.view = view;
		model = new ChannelRecordSQLModel();
	}

	@Override
	protected void initData() {
		
	}
	
	public  void loadData(){
		view.dispLoadingHint();
		List<WatchTVColumn> lsit = new ArrayList<WatchTVColumn>();
		WatchTVColumn tv = new WatchTVColumn();
		// The fixed entries go in first, so stored records always start at index 2.
		tv.setResId(2130837833);
		tv.setColumnName("直播");
		lsit.add(tv);
		
		WatchTVColumn tv2 = new WatchTVColumn();
		tv2.setResId(2130837831);
		tv2.setColumnName("栏目订阅");
		lsit.add(tv2);
		
		// A null or empty result leaves just the two fixed entries, so the view always gets a
		// non-null list.
		List<WatchTVColumn> data = model.getAllChannelRecord("0");
		if(data != null && data.size()>0){
			lsit.addAll(data);
		}
		view.freshLiveTypeList(lsit);
		view.hideLoadingHint();
		
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	@Override
	protected void releaseData() {
		
	}
}

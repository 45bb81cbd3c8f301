/*
 * Shows and edits stored records of a given type through a model made in initData. getBrowserData
 * loads the records, deleteOneNews removes one and clear removes all. Each then tells the view
 * which rows to drop or that no records are left. deleteOneNews relies on the model returning a
 * map whose keys "isHasData", "len" and "position" drive the view update.
 */
package wd.android.app.presenter;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.model.MyCollectRecordActivity2Model;
import wd.android.app.model.interfaces.IMyCollectRecordActivity2Model;
import wd.android.app.model.interfaces.IMyCollectRecordActivity2Model.IshasData;
import wd.android.app.ui.interfaces.IMyCollectRecordActivity2View;
import wd.android.framework.BasePresenter;

public class MyCollectRecordActivity2Presenter extends BasePresenter {

	private Context context3;
	
	private IMyCollectRecordActivity2View view;
	
	private IMyCollectRecordActivity2Model model;
	
	private String logTag  ="MyCollectRecordActivity2Presenter";
	
	public MyCollectRecordActivity2Presenter(Context context,
			IMyCollectRecordActivity2View view){
		this.context3 = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		model = new MyCollectRecordActivity2Model(context3);
	}

	@Override
	protected void releaseData() {
		
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	/**
	 * Returns true and shows the list when the model returns at least one record. On a null or
	 * empty result it shows the no-record state and returns false. The loading hint is hidden on
	 * both paths.
	 */
	public boolean getBrowserData(String type)
	{
		view.dispLoadingHint();
		Log.d("lsz", "==+++++++"+logTag);
		List<DBNewsSaveInfo> datas = model.loadData2(type);
		if(datas!=null&&datas.size()>0)
		{
			Log.d("lsz", "================"+logTag);
			view.refreshView(datas);
			view.hideLoadingHint();
			
			return true;
		}
		view.dispshowNoRecord();
		view.hideLoadingHint();
		return false;
	}
	
	public void deleteOneNews(int dbPosition,String id,DBNewsSaveInfo newsInfo) {

		// The map's "isHasData" value picks the outcome; "len" and "position" are read only in the
		// hasData case.
		Map<String, Object> map = model.deleteOneBrowserHistory2(dbPosition,id);
		IshasData shasData = (IshasData) map.get("isHasData");
		switch (shasData) {
		case hasData:
			int len =(Integer) map.get("len");
			// With len -1, only the row at dbPosition is removed. Otherwise position and len go to
			// dispRemoveOndDataItem; for example len 2 and position 4 call
			// dispRemoveOndDataItem(4, 2).
			if(len==-1)
			{
				view.dispRemoveOneItem(dbPosition);
			}else{
				
				int newPosition = (Integer) map.get("position");
				view.dispRemoveOndDataItem(newPosition,len);
				Log.d("lsz", "====MyCollectRecordActivity2Presenter==="+"newPosition="+newPosition+"len="+len);
			}
			break;
		// With no records left, the view shows the empty state instead of removing a row.
		case notHas:
			view.dispshowNoRecord();
			break;
		default:
			break;
		}
		
	}
	

	
	public void clear(String id) {
		// After the model call the view is cleared and shown as empty, without checking any
		// result.
		model.cleanBrowserHistoryDb2(id);
		view.dispRemoveAllItem();
		view.dispshowNoRecord();
	}

	
	public void setParam(Context context, IMyCollectRecordActivity2View view) {
		this.context3 = context;
		this.view = view;
	}
}

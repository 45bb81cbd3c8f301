/*
 * Lists the channels stored under "0" for the my-channel page, with a placeholder entry put first,
 * and changes a booked channel's record. Reads go through the static DBHandler call.
 * deleteBookChannel builds a fresh ChannelRecordSQLModel on each call, so this presenter keeps no
 * model field.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.interfaces.IMyChannelBookFragmentView;
import wd.android.framework.BasePresenter;

public class CctvNewsMyChannelBookFragmentPresenter extends BasePresenter {

	private Context context;

	private IMyChannelBookFragmentView view;
	
	public CctvNewsMyChannelBookFragmentPresenter(Context context,
			IMyChannelBookFragmentView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {

	}

	@SuppressWarnings("static-access")
	public void initColumnListData() {
		view.dispShowLoading();
		List<WatchTVColumn> datas = DBHandler.getAllChannelRecord2("0");
		// A null read becomes an empty list so the placeholder can still be inserted; the view
		// then gets that single entry.
		if(datas==null)datas = new ArrayList<WatchTVColumn>();
		// The placeholder has empty strings, not nulls, in its text fields, plus a fixed label and
		// a resource id.
		WatchTVColumn firstChannel =new WatchTVColumn();
		firstChannel.setChannelLogo("");
		firstChannel.setChannelTime("");
		firstChannel.setColumnID("");
		firstChannel.setColumnImage("");
		firstChannel.setColumnListImage("");
		firstChannel.setColumnName("增加更多"); 
		firstChannel.setColumnVideoUrl("");
		firstChannel.setChannelType("");
		firstChannel.setResId(2130837612);
		// At index 0 the placeholder pushes every stored channel one place down, so they start at
		// index 1.
		datas.add(0, firstChannel);
		// The loading hint is dismissed before the adapter is refreshed.
		view.dispDismissLoading();
		view.freshChannelAdapter(datas);

	}

	@Override
	protected void releaseData() {
		
	}
	public void deleteBookChannel(String id) {
		ChannelRecordSQLModel model = new ChannelRecordSQLModel();
		// No row is removed here: the record for id is updated with "1", the value the add-more
		// presenter lists by, while this list reads "0".
		model.updatedChannelRecord(id, "1");
	}
	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {

	}

	public void setParam(Context context, IMyChannelBookFragmentView view) {
		this.context = context;
		this.view = view;
	}
}

/*
 * Receives the column-list response that StartActivity.toHomePage requests, stores every column in
 * the local database, and then moves the app on from the start screen. With a complete payload it
 * saves each column, applies a one-time update to two listed column records, opens either the
 * guide screen or the main screen depending on the first-open flag, and finishes the start
 * activity. A missing level of the payload, or a failed request, goes to activity.onInitFailed,
 * which shows a toast and exits the app after a delay.
 */
package cn.tallafen.tv;

import android.content.Intent;

import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.bean.WatchTVDataInfo;
import wd.android.app.helper.FirstHelper;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.activity.GuidActivity;
import wd.android.app.ui.activity.MainActivity;

class ColumnDataListener extends JsonHttpListener<WatchTVDataInfo> {

	final StartActivity activity;

	ColumnDataListener(StartActivity activity) {
		super();
		this.activity = activity;
	}

	protected void handleColumnData(int statusCode, Map<String, String> headers,
			WatchTVDataInfo watchTVDataInfo, JSONObject response, boolean asyn) {
		// All three levels must be non-null to proceed; an empty column list still passes and
		// leads straight to navigation.
		if (null != watchTVDataInfo && null != watchTVDataInfo.getData()
				&& null != watchTVDataInfo.getData().getColumnList()) {
			List<WatchTVColumn> list = watchTVDataInfo.getData().getColumnList();
			for (int i = 0; i < list.size(); i++) {
				WatchTVColumn column = list.get(i);
				DBHandler.saveChannelRecord(column.getChannelLogo(),
						column.getChannelTime(), column.getColumnID(),
						column.getColumnImage(), column.getColumnListImage(),
						column.getColumnName(), column.getColumnVideoUrl(), "1");
			}
			// The FirstHelper flag is cleared right after the batch update, so the two listed
			// records are set to "0" only once while the flag stays cleared.
			if (FirstHelper.getInstance().isFirstUpdateColumn()) {
				DBHandler.updatedChannelRecord(
						"PAGE4y8I53JvSWE8DlRSMlbu160121,PAGE1354766409225382", "0");
				FirstHelper.getInstance().setFirstUpdateColumnFalse();
			}

			if (FirstHelper.getInstance().isFirstOpenApp()) {
				activity.startActivity(new Intent(activity, GuidActivity.class));
			} else {
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
			}

			// Finishing the start activity takes it off the back stack, so back from the next
			// screen does not return to it.
			activity.finish();

		} else {
			activity.onInitFailed("初始化数据失败");
		}
	}

	protected void handleFailure(Throwable error, WatchTVDataInfo errorResponse) {
		activity.onInitFailed("初始化数据失败");
	}

	@Override
	protected void onFailure(Throwable error, WatchTVDataInfo errorResponse) {
		handleFailure(error, errorResponse);
	}

	@Override
	protected void onSuccess(int statusCode, Map<String, String> headers, WatchTVDataInfo response,
			JSONObject rawJsonResponse, boolean asyn) {
		handleColumnData(statusCode, headers, response,
				rawJsonResponse, asyn);
	}
	
}

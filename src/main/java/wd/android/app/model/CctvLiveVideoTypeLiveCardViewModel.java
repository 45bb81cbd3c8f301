/*
 * Fetches yesterday's programme list for the live card's replay view and hands it to the listener.
 * When the shared EPG URL is not yet known, it first requests the live-path info, stores the EPG
 * URL from it in UrlData and calls itself again, so the second pass takes the EPG branch. A null
 * listener makes the call do nothing.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.EpgBack;
import wd.android.app.bean.EpgBackCctv13;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.ICctvLiveVideoTypeLiveCardViewModel;
import wd.android.app.model.interfaces.ICctvLiveVideoTypeLiveCardViewModel.IVideoTypeLiveCardViewCallBackListener;
import wd.android.app.play.bean.LivePathInfoData;
import wd.android.app.ui.utils.TimeUtils;

public class CctvLiveVideoTypeLiveCardViewModel implements
		ICctvLiveVideoTypeLiveCardViewModel {

	private Context mContext;

	public CctvLiveVideoTypeLiveCardViewModel(Context context) {
		this.mContext = context;
	}

	@Override
	public void requesBackVideoData(final IVideoTypeLiveCardViewCallBackListener listener) {
		if (listener != null) {
			// Once epg_url has been set by any caller, later calls go straight to the EPG request.
			if (TextUtils.isEmpty(UrlData.epg_url)) {
				HttpUtil.exec(UrlData.zb_url, new JsonHttpListener<LivePathInfoData>() {
					@Override
					protected void onFailure(Throwable throwable, LivePathInfoData info) {
						listener.onFailure();
					}

					@Override
					protected void onSuccess(int statusCode, Map<String, String> headers,
							LivePathInfoData info, JSONObject response, boolean isJson) {
						if (info != null && info.getData() != null) {
							UrlData.epg_url = info.getData().getEpgUrl();
							if (TextUtils.isEmpty(UrlData.epg_url)) {
								listener.onFailure();
							} else {
								// The recursion ends here because epg_url is now non-empty; an
								// empty value went to onFailure just above.
								requesBackVideoData(listener);
							}
						} else {
							listener.onFailure();
						}
					}
				});
			}else{
				// Appends yesterday's date as the d parameter to the stored EPG URL.
				String url = UrlData.epg_url + "&d="+TimeUtils.getYesterday();
				HttpUtil.exec(url, new JsonHttpListener<EpgBackCctv13>() {
					@Override
					protected void onFailure(Throwable throwable,
							EpgBackCctv13 info) {
						listener.onFailure();
					}

					@Override
					protected void onSuccess(int statusCode, Map<String, String> headers,
							EpgBackCctv13 info, JSONObject response, boolean isJson) {
						// A missing cctv13 node or programme list counts as failure, but an empty
						// list is still passed to onSuccess.
						if(info != null && info.getCctv13() != null && info.getCctv13().getProgram() != null){
							List<EpgBack> epgBackList = info.getCctv13().getProgram();
							listener.onSuccess(epgBackList);
						}else{
							listener.onFailure();
						}
					}
				});
				
				
				
			}
		}
	}

}

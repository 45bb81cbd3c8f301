/*
 * Requests a video list from the given URL and passes it to the listener. It calls onFail for a
 * network failure, a null result, a null list or an empty list. A null listener means no request
 * is sent, and the context given to the constructor is not kept.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.VideoListRequestData;
import wd.android.app.model.interfaces.ICctvNewsTvFragmentModel;
import wd.android.app.model.interfaces.ICctvNewsTvFragmentModel.OnJieMuListener;

public class CctvNewsTvFragmentModel implements ICctvNewsTvFragmentModel {

	public CctvNewsTvFragmentModel(Context context) {
	}

	@Override
	public void requestLookTVInfoData(String url, final OnJieMuListener listener) {
		if (listener != null) {
			HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {

				@Override
				protected void onFailure(Throwable throwable, VideoListRequestData info) {
					listener.onFail();
				}

				@Override
				protected void onSuccess(int statusCode, Map<String, String> headers,
						VideoListRequestData info, JSONObject response, boolean isJson) {
					// E.g. a response with zero videos calls onFail, while one or more videos
					// calls onSuccess with the list itself.
					if (info == null || info.getVideoList() == null || info.getVideoList().size() < 1) {
						listener.onFail();
					}else {
						listener.onSuccess(info.getVideoList());
					}
				}
			});
		}
	}

}

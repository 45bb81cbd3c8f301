/*
 * Requests a picture album from the given address over HTTP and reports to the listener. It
 * reports empty when the reply parses to nothing, passes the photo list taken from it otherwise,
 * and reports failure when the request fails.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.PicOrVideoInfo;
import wd.android.app.model.interfaces.IPicCheckAlterActivityModel;

public class PicCheckAlterActivityModel implements
		IPicCheckAlterActivityModel {

	public PicCheckAlterActivityModel(Context context) {
	}

	/**
	 * 联网请求数据
	 * 
	 * @param urlAddress
	 * @param listenerPicData
	 */
	@Override
	public void requestPicDataSql(final String urlAddress, final OnDataPicCheckAlterActivityListener listenerPicData) {
		// With a null listener no request is sent.
		if (listenerPicData != null) {
			HttpUtil.exec(urlAddress, new JsonHttpListener<PicOrVideoInfo>() {
				@Override
				protected void onSuccess(
						int statusCode,
						Map<String, String> headers,
						PicOrVideoInfo picOrVideoInfo,
						JSONObject response,
						boolean isFromCache) {
					if (picOrVideoInfo == null) {
						listenerPicData.requestDataEmpty();
					} else {
						// 图片列表
						List<PhotoInfo> photoList = picOrVideoInfo.getPhoto_album_list();
						// The photo list is passed on as the getter returns it, with no null or
						// empty check.
						listenerPicData.requestDataSuccess(photoList);
					}

				}

				@Override
				protected void onFailure(Throwable error, PicOrVideoInfo tag) {

					listenerPicData.requestDataFail();
				}
			});
		}
	}

}

/*
 * Fetches the configured live CDN JSON and stores its flv_url.flv4 value in preferences under
 * "huikanUrl". Nothing happens when the CDN address is empty, and a failed request leaves the
 * stored value unchanged.
 */
package wd.android.app.model;

import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.ILiveVideoLeftOptionDialogModel;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;

public class LiveVideoLeftOptionDialogModel implements
		ILiveVideoLeftOptionDialogModel {

	@Override
	public void getHuiKanUrl() {
		if (!TextUtils.isEmpty(UrlData.zb_cdn)) {
			HttpUtil.exec(UrlData.zb_cdn,
					new JsonHttpListener<Map<String, Object>>() {
						@Override
						protected void onFailure(Throwable error,
								Map<String, Object> t) {
						}

						@Override
						protected void onSuccess(int statusCode,
								Map<String, String> responseHeaders,
								Map<String, Object> response,
								JSONObject originObj, boolean isSuccess) {
							// The result of these lookups is written without a check, so it
							// replaces any earlier stored value.
							Map<String, Object> flv_url = MapUtil.getMap(
									response, "flv_url");
							String huikanUrl = MapUtil.getString(flv_url,
									"flv4");
							MyManager.getMyPreference().write("huikanUrl",
									huikanUrl);
						}
					});
		}
	}

}

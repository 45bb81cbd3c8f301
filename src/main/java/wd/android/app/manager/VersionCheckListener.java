/*
 * Handles the version-check step of the init sequence. On success it lets InitManager update its
 * URL table from the response, then requests UrlData.versionUpdataUrl with InitManager's session
 * listener, so the session step starts only after this one. A missing URL or any request failure
 * is reported through the callback's onInitFailed.
 */
package wd.android.app.manager;

import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.global.UrlData;

class VersionCheckListener extends JsonHttpListener {
	final InitManager initManager;

	VersionCheckListener(InitManager initManager) {
		this.initManager = initManager;
	}

	protected void handleSuccess(int statusCode, Map<String, String> headers,
			Map<String, Object> dataMap, JSONObject json, boolean isJson) {
		initManager.updateUrls(dataMap);

		String url = UrlData.versionUpdataUrl;
		if (!TextUtils.isEmpty(url)) {
			HttpUtil.exec(url, initManager.sessionListener);
		} else {
			// This is the only failure that carries a message; network failures pass null.
			initManager.callback.onInitFailed("取版本检测地址失败!");
		}
	}

	protected void handleFailure(Throwable e, Map<String, Object> dataMap) {
		initManager.callback.onInitFailed(null);
	}

	@Override
	protected void onFailure(Throwable throwable, Object errorResponse) {
		handleFailure(throwable, (Map<String, Object>) errorResponse);
	}

	@Override
	protected void onSuccess(int statusCode, Map headers, Object responseMap,
			JSONObject response, boolean IS_JSON) {
		handleSuccess(statusCode, headers, (Map<String, Object>) responseMap,
				response, IS_JSON);
	}

}

/*
 * Handles the session step of the init sequence and reports start, success or failure through
 * InitManager's callback. It reduces any Set-Cookie header to the session part and registers it as
 * a shared HttpManager header for later requests. Success is decided by InitManager's
 * checkResponse. The untyped onSuccess and onFailure overrides cast the response to a map and
 * forward to the handle methods.
 */
package wd.android.app.manager;

import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

import wd.android.util.util.MyLog;

class CookieInitListener extends JsonHttpListener {
	final InitManager initManager;
	
	CookieInitListener(InitManager initManager) {
		this.initManager = initManager;
	}
	
	@Override
	public void onStart() {
		initManager.callback.onInit();
	}

	protected void handleSuccess(int statusCode, Map<String, String> headers,
			Map<String, Object> dataMap, JSONObject json, boolean isJson) {
		if (headers.containsKey("Set-Cookie")) {
			String cookie = headers.get("Set-Cookie");
			MyLog.d(initManager.logTag + " Cookie1 " + cookie);
			Matcher m = initManager.sessionPattern.matcher(cookie);
			// If the pattern does not match, the whole header value is stored unchanged.
			if (m.find()) {
				cookie = m.group(1);
			}
			MyLog.d(this.initManager.logTag + " Cookie2 " + cookie);
			HttpManager.addHeader("Set-Cookie", cookie);
		}

		// The cookie is kept even when this check fails.
		if (initManager.checkResponse(dataMap)) {
			initManager.callback.onInitSucceed();
		} else {
			initManager.callback.onInitFailed(null);
		}
	}

	protected void handleFailure(Throwable e, Map<String, Object> dataMap) {
		// Network failures report null, with no message.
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

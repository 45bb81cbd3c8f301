package wd.android.common.http;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Map;

import org.apache.http.Header;

import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.Utils;

/**
 * Turns a loopj response into HttpListener callbacks: the UTF-8 body is parsed as a JSON object
 * into the result map (an HttpCallBack gets the text itself). A body that is not a JSON object
 * is reported as a failure.
 */
class ListenerResponseHandler extends AsyncHttpResponseHandler {

	private final String url;
	private final HttpListener listener;

	ListenerResponseHandler(String url, HttpListener listener) {
		this.url = url;
		this.listener = listener;
	}

	@Override
	public void onStart() {
		listener.onStart();
	}

	@Override
	public void onFinish() {
		listener.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String text = Utils.getString(responseBody, "UTF-8");
		if (listener instanceof HttpCallBack) {
			((HttpCallBack) listener).onSuccess(text);
			return;
		}
		Map<String, Object> ret = MapUtil.toMap(text);
		if (ret == null) {
			MyLog.i("==response of " + url + " is not a JSON object");
			listener.onFailure(new IllegalStateException("not a JSON object: " + url), null);
		} else {
			listener.onSuccess(statusCode, headers == null ? new Header[0] : headers, ret);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		listener.onFailure(error,
				responseBody == null ? null : MapUtil.toMap(Utils.getString(responseBody, "UTF-8")));
	}
}

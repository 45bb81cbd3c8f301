package wd.android.common.http;

import java.util.Map;

/**
 * An HttpListener that gets the response body as text instead of a parsed map.
 */
public abstract class HttpCallBack extends HttpListener {

	public abstract void onSuccess(String responseInfo);

	/** Not called: ListenerResponseHandler hands an HttpCallBack the text. */
	@Override
	protected void onSuccess(Map<String, String> headers, Map<String, Object> ret) {
	}
}

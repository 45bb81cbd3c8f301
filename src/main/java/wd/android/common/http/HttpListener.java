/*
 * Callback base for map-shaped results: the package-private onSuccess flattens the header array
 * into a name-to-value map and forwards it with the result to the subclass's abstract onSuccess.
 */
package wd.android.common.http;

import java.util.Map;

import org.apache.http.Header;

import wd.android.util.util.ObjectUtil;

public abstract class HttpListener {

	public HttpListener() {
	}

	protected void onFailure(Throwable error, Map<String, Object> ret) {
	}

	protected void onStart() {
	}

	protected abstract void onSuccess(Map<String, String> headers, Map<String, Object> ret);

	protected void onFinish() {
	}

	void onSuccess(int statusCode, Header[] headers, Map<String, Object> ret) {
		Map<String, String> h = ObjectUtil.newHashMap();
		// Put overwrites, so for repeated header names only the last value survives; the array
		// must not be null.
		for (final Header header : headers) {
			h.put(header.getName(), header.getValue());
		}
		onSuccess(h, ret);
	}
}

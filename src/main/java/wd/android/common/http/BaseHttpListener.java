/*
 * Typed callback base: a subclass turns raw headers and body into a T in parseResponse and gets
 * that T in onSuccess, with the header array turned into a map first; onStart, onFinish and
 * onFailure are optional no-op hooks.
 */
package wd.android.common.http;

import java.util.Map;

import org.apache.http.Header;

import wd.android.util.util.Utils;

public abstract class BaseHttpListener<T> {

	protected void onFailure(Throwable error, T result) {
	}

	protected void onStart() {
	}

	protected void onFinish() {
	}

	protected abstract void onSuccess(int statusCode, Map<String, String> headers, T result);

	protected abstract T parseResponse(Header[] headers, byte[] bytes);

	void dispatchSuccess(int status, Header[] headers, byte[] bytes, T result) {
		onSuccess(status, Utils.genHeaderMap(headers), result);
	}
}

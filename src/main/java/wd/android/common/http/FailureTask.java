package wd.android.common.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Parses the body of a failed response off the main thread where it can, then reports the
 * failure on the main thread.
 */
class FailureTask<T> implements Runnable {

	private final BaseHttpResponseHandler<T> handler;
	private final Header[] headers;
	private final byte[] bytes;
	private final int statusCode;
	private final Throwable error;

	FailureTask(BaseHttpResponseHandler<T> handler, Header[] headers, byte[] bytes, int statusCode,
			Throwable error) {
		this.handler = handler;
		this.headers = headers;
		this.bytes = bytes;
		this.statusCode = statusCode;
		this.error = error;
	}

	@Override
	public void run() {
		T parsed = null;
		try {
			parsed = handler.parseResponse(headers, bytes, false);
		} catch (Throwable ignored) {
		}
		final T result = parsed;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				handler.onFailure(statusCode, headers, error, bytes, result);
			}
		});
	}
}

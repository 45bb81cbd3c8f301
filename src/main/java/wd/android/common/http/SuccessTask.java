package wd.android.common.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Parses a successful response off the main thread, then reports it on the main thread; a parse
 * error is reported as a failure.
 */
class SuccessTask<T> implements Runnable {

	private final BaseHttpResponseHandler<T> handler;
	private final Header[] headers;
	private final byte[] bytes;
	private final int statusCode;

	SuccessTask(BaseHttpResponseHandler<T> handler, Header[] headers, byte[] bytes, int statusCode) {
		this.handler = handler;
		this.headers = headers;
		this.bytes = bytes;
		this.statusCode = statusCode;
	}

	@Override
	public void run() {
		T parsed = null;
		Throwable error = null;
		try {
			parsed = handler.parseResponse(headers, bytes, true);
		} catch (Throwable t) {
			error = t;
		}
		final T result = parsed;
		final Throwable failure = error;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (failure == null)
					handler.onSuccess(statusCode, headers, bytes, result);
				else
					handler.onFailure(statusCode, headers, failure, bytes, null);
			}
		});
	}
}

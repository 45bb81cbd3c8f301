/*
 * Async handler that hands each response with a body to a SuccessTask or FailureTask on its own
 * new thread, and reports body-less outcomes at once through the callbacks that carry a parsed
 * value.
 */
package wd.android.common.http;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class BaseHttpResponseHandler<T> extends AsyncHttpResponseHandler {
	public abstract void onFailure(int statusCode, Header[] headers, Throwable error, byte[] bytes, T parse);

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable error) {
		// A null body leaves nothing to parse, so the failure is reported on the calling thread
		// with null bytes and a null parsed value.
		if (bytes != null) {
			FailureTask<T> task = new FailureTask<T>(this, headers, bytes, statusCode, error);
			Thread thread = new Thread(task);
			thread.start();
		} else {
			onFailure(statusCode, headers, error, null, null);
		}
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		// Status 204 carries no content and skips the task; every other success status, even with
		// an empty body, starts a new thread.
		if (statusCode != 204) {
			SuccessTask<T> task = new SuccessTask<T>(this, headers, bytes, statusCode);
			Thread thread = new Thread(task);
			thread.start();
		} else {
			onSuccess(statusCode, headers, null, null);
		}
	}

	public abstract void onSuccess(int statusCode, Header[] headers, byte[] bytes, T parse);

	protected abstract T parseResponse(Header[] headers, byte[] bytes, boolean success);
}

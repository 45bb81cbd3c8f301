package wd.android.common.http;

import org.apache.http.Header;

/**
 * Hands a loopj response to a BaseHttpListener, parsed into T by the listener.
 */
class MyHttpResponseHandler<T> extends BaseHttpResponseHandler<T> {

	private final String url;
	private final BaseHttpListener<T> listener;

	MyHttpResponseHandler(String url, BaseHttpListener<T> listener) {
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
	protected T parseResponse(Header[] headers, byte[] bytes, boolean success) {
		return listener.parseResponse(headers, bytes);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes, T parse) {
		listener.dispatchSuccess(statusCode, headers, bytes, parse);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, byte[] bytes, T parse) {
		listener.onFailure(error, parse);
	}
}

/*
 * Instance front for HttpUtil that ties requests to a Context so cancel() can stop them. The
 * Context is held only weakly, so this object does not keep it from being collected. All exec
 * overloads end in the three context-passing HttpUtil methods, with BaseHttpListener callers first
 * wrapped in MyHttpResponseHandler.
 */
package wd.android.common.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.ref.WeakReference;

import org.apache.http.Header;

public class MyHttp {
	/**
	 * Once the Context is collected, get() returns null, so later requests go out with no context
	 * and cancel passes null.
	 */
	private final WeakReference<Context> contextRef;

	public MyHttp(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	public void cancel() {
		HttpUtil.cancel(contextRef.get());
	}

	public void exec(final String url, final AsyncHttpResponseHandler handler) {
		// The casts pick the headers-and-params overload; null params make HttpUtil send a GET.
		exec(url, (Header[]) null, (RequestParams) null, handler);
	}

	public void exec(final String url, final RequestParams params, final AsyncHttpResponseHandler handler) {
		exec(url, null, params, handler);
	}

	public <T> void exec(final String url, final RequestParams params, final BaseHttpListener<T> listener) {
		exec(url, null, params, listener);
	}

	public <T> void exec(final String url, final BaseHttpListener<T> listener) {
		exec(url, null, null, listener);
	}

	public void exec(final String url, final byte[] body, final AsyncHttpResponseHandler handler) {
		// Byte bodies are always POSTed, and unlike the params path there is no empty-url check.
		HttpUtil.exec(contextRef.get(), url, null, body, handler);
	}

	public void exec(final String url, final Header[] headers, final byte[] body, final AsyncHttpResponseHandler handler) {
		HttpUtil.exec(contextRef.get(), url, headers, body, handler);
	}

	public void exec(final String url, final Header[] headers, final RequestParams params, final AsyncHttpResponseHandler handler) {
		HttpUtil.exec(contextRef.get(), url, headers, params, handler);
	}

	public <T> void exec(final String url, final Header[] headers, final RequestParams params, final BaseHttpListener<T> listener) {
		MyHttpResponseHandler<T> h = new MyHttpResponseHandler<T>(url, listener);
		exec(url, headers, params, h);
	}

	public <T> void exec(final String url, final Header[] headers, final BaseHttpListener<T> listener) {
		exec(url, headers, null, listener);
	}
}

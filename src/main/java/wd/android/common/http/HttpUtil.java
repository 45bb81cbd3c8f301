/*
 * Static front for one shared AsyncHttpClient, set up once by the static initializer. Most exec
 * overloads funnel into a few core methods that GET when there are no parameters and POST when
 * there are, while raw byte bodies are always POSTed. BaseHttpListener callers are wrapped in
 * MyHttpResponseHandler, HttpListener callers in ListenerResponseHandler, and OnResult callers get
 * a state code. Headers, cookies, proxy and user agent set here apply to all later requests on the
 * shared client, but postContent and postFile build a fresh client on each call.
 */
package wd.android.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.AbstractHttpClient;

import wd.android.util.util.MyLog;

public final class HttpUtil {

	/**
	 * Shared by every caller, so settings changed through this class, including the SSL factory,
	 * last for all later requests.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient();

	/** The state OnResult gets for a successful response. */
	public static final int STATE_SUCCESS = 1;
	private static final int STATE_FAILURE = 0;

	/** Gets the state and the raw body (the error body or null on failure). */
	public interface OnResult {
		void onResult(int state, byte[] data);
	}

	private HttpUtil() {
	}

	/**
	 * Cancels only requests registered under this context, interrupting those already running.
	 */
	public static void cancel(final Context context) {
		client.cancelRequests(context, true);
	}

	private static SSLSocketFactory createSslSocketFactory() {

		try {
			return SSLSocketFactory.getSocketFactory();
		} catch (Exception e) {
			// A null result makes callers keep whatever factory the client already has.
			return null;
		}
	}

	public static void exec(final Context context, final String url, final Header[] headers, final byte[] body, final AsyncHttpResponseHandler handler) {
		ByteArrayEntity entity = new ByteArrayEntity(body);
		client.post(context, url, headers, entity, null, handler);
	}

	public static void exec(final Context context, final String url, final Header[] headers, final RequestParams params, final AsyncHttpResponseHandler handler) {
		// An empty or null url only logs, so the handler never gets any callback.
		if (TextUtils.isEmpty(url)) {
			MyLog.i("==request url is null or \"\"");
		} else {
			// Only null means GET here; an empty RequestParams still POSTs.
			if (params == null) {
				client.get(context, url, headers, null, handler);
			} else {
				client.post(context, url, headers, params, null, handler);
			}
		}
	}

	public static void exec(final Context context, final String url, Header[] headers, final RequestParams params, final AsyncHttpResponseHandler handler, final boolean isSwitchSSL) {
		if (TextUtils.isEmpty(url)) {
			MyLog.i("==request url is null or \"\"");
		} else {
			// The factory stays on the shared client afterwards, and passing false later does not
			// undo it.
			if (isSwitchSSL) {
				if (client != null) {
					SSLSocketFactory sslFactory = createSslSocketFactory();
					if (sslFactory != null) {
						client.setSSLSocketFactory(sslFactory);
					}
				}
			}
			if (params == null) {
				client.get(context, url, headers, null, handler);
			} else {
				client.post(context, url, headers, params, null, handler);
			}
		}
	}

	public static void exec(final String url, final AsyncHttpResponseHandler handler) {
		// The casts pick the headers-and-params overload; null params make it a GET with no
		// context.
		exec(url, (Header[]) null, (RequestParams) null, handler);
	}

	/** A GET whose raw result goes to onResult. */
	public static void exec(final String url, final OnResult onResult) {
		exec(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				onResult.onResult(STATE_SUCCESS, responseBody);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				onResult.onResult(STATE_FAILURE, responseBody);
			}
		});
	}

	public static void exec(final String url, final byte[] body, final AsyncHttpResponseHandler handler) {
		exec(null, url, null, body, handler);
	}

	public static void exec(final String url, final Map<String, String> params, final HttpListener listener) {
		if (TextUtils.isEmpty(url)) {
			MyLog.i("==request url is null or \"\"");
		} else {
			MyLog.i("==request url ===" + url);
			MyLog.i("RequestParams = " + params);
			ListenerResponseHandler handler = new ListenerResponseHandler(url, listener);
			// A null or empty map sends a GET, while a map such as {"id":"3"} is POSTed as form
			// params.
			if (params == null || params.isEmpty()) {
				client.get(url, handler);
			} else {
				RequestParams _params = new RequestParams(params);
				client.post(url, _params, handler);
			}
		}
	}

	public static void exec(final String url, final Map<String, String> params, final HttpListener listener, final boolean isSwitchSSL) {
		if (TextUtils.isEmpty(url)) {
			MyLog.i("==request url is null or \"\"");
		} else {
			if (isSwitchSSL) {
				if (client != null) {
					SSLSocketFactory sslFactory = createSslSocketFactory();
					if (sslFactory != null) {
						client.setSSLSocketFactory(sslFactory);
					}
				}
			}
			MyLog.i("==request url ===" + url);
			MyLog.i("RequestParams = " + params);
			ListenerResponseHandler handler = new ListenerResponseHandler(url, listener);
			if (params == null || params.isEmpty()) {
				client.get(url, handler);
			} else {
				RequestParams _params = new RequestParams(params);
				client.post(url, _params, handler);
			}
		}
	}

	public static void exec(final String url, final RequestParams params, final AsyncHttpResponseHandler handler) {
		exec(url, null, params, handler);
	}

	public static <T> void exec(final String url, final RequestParams params, final BaseHttpListener<T> listener) {
		exec(url, null, params, listener);
	}

	public static <T> void exec(final String url, final BaseHttpListener<T> listener) {
		exec(url, null, null, listener);
	}

	public static void exec(final String url, final HttpListener listener) {
		// Resolves to the Map overload, and the null map makes it a GET.
		exec(url, null, listener);
	}

	public static void exec(final String url, final Header[] headers, final byte[] body, final AsyncHttpResponseHandler handler) {
		exec(null, url, headers, body, handler);
	}

	public static void exec(final String url, final Header[] headers, final RequestParams params, final AsyncHttpResponseHandler handler) {
		// Passes a null context, so cancel(context) with a real context does not match this
		// request.
		exec(null, url, headers, params, handler);
	}

	public static <T> void exec(final String url, final Header[] headers, final RequestParams params, final BaseHttpListener<T> listener) {
		MyHttpResponseHandler<T> handler = new MyHttpResponseHandler<T>(url, listener);
		exec(url, headers, params, handler);
	}

	public static <T> void exec(final String url, final Header[] headers, final BaseHttpListener<T> listener) {
		exec(url, headers, null, listener);
	}

	public static AsyncHttpClient getClient() {
		return client;
	}

	public static CookieStore getCookieStore() {
		if (client != null) {
			// The cast requires the underlying client to be an AbstractHttpClient, the type that
			// exposes the cookie store.
			AbstractHttpClient httpClient = (AbstractHttpClient) client.getHttpClient();
			if (httpClient != null) {
				CookieStore cookieStore = httpClient.getCookieStore();
				return cookieStore;
			}
		}
		return null;
	}

	public static void postContent(final String url, final AsyncHttpResponseHandler handler, Map<String, Object> content) {
		// This local client hides the shared one, so none of the shared headers, cookies, timeouts
		// or proxy apply.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		// The whole map goes in as a single "content" parameter.
		params.put("content", content);
		client.post(url, params, handler);
	}

	public static void postFile(final String url, final String path, final AsyncHttpResponseHandler handler) {
		File file = new File(path);
		// A missing or zero-byte file sends nothing and the handler gets no callback.
		if (file.exists() && file.length() > 0L) {
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			try {
				params.put("file", file);
			} catch (FileNotFoundException e) {
				// If the file cannot be opened, the stack trace is printed and the post still goes
				// out without the file part.
				e.printStackTrace();
			}
			client.post(url, params, handler);
		}
	}

	public static void addHeader(String header, String value) {
		client.addHeader(header, value);
	}

	public static void removeHeader(String header) {
		client.removeHeader(header);
	}

	public static void setCookieStore(final Context context) {
		// PersistentCookieStore keeps cookies across app restarts, and installing it replaces the
		// shared client's current store.
		CookieStore cookieStore = new PersistentCookieStore(context);
		setCookieStore(cookieStore);
	}

	public static void setCookieStore(CookieStore store) {
		client.setCookieStore(store);
	}

	public static void setProxy(String proxy, int port) {
		client.setProxy(proxy, port);
	}

	public static void setUserAgent(String userAgent) {
		client.setUserAgent(userAgent);
	}

	static {
		// Runs once at class load, before any static method, so every request uses the configured
		// client.
		HttpConfig.initConfig(client);
	}

	public static class HttpConfig {
		public static void initConfig(AsyncHttpClient httpClient) {
			httpClient.setMaxConnections(5);
			httpClient.setTimeout(20 * 1000);// 20s
			httpClient.setMaxRetriesAndTimeout(2, 200);// 2次，200ms
			// The Apache client ignores the JVM's proxy properties, so they are handed to it here.
			String proxyHost = System.getProperty("http.proxyHost");
			// Without http.proxyPort the port defaults to 80; a non-numeric value throws here and
			// fails class initialization.
			if (proxyHost != null && proxyHost.length() > 0)
				httpClient.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
		}
	}
}

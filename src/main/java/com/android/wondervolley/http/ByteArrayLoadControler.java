package com.android.wondervolley.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

/**
 * Receives a ByteArrayRequest's response on the main thread, parses the body and reports it.
 * The JSONObject passed to onSuccess holds the response headers; when HttpUtil.isNeedCookies()
 * it also holds the Set-Cookie value under "Cookie".
 */
public abstract class ByteArrayLoadControler<T> implements LoadControler,
		Response.Listener<NetworkResponse>, Response.ErrorListener {

	private Request<?> mRequest;

	public void bindRequest(Request<?> request) {
		mRequest = request;
	}

	@Override
	public void cancel() {
		if (mRequest != null)
			mRequest.cancel();
	}

	protected abstract T parseResponse(byte[] data, boolean fromCache)
			throws UnsupportedEncodingException;

	public abstract void onSuccess(int statusCode, Header[] headers, byte[] rawBody, T response,
			JSONObject catHeader);

	public abstract void onFailure(Throwable e, byte[] responseBody, T response);

	@Override
	public void onResponse(NetworkResponse response) {
		T parsed;
		try {
			parsed = parseResponse(response.data, response.notModified);
		} catch (Throwable t) {
			onFailure(t, response.data, null);
			return;
		}
		Map<String, String> headerMap = response.headers;
		Header[] headers = new Header[headerMap == null ? 0 : headerMap.size()];
		JSONObject catHeader = new JSONObject();
		if (headerMap != null) {
			int i = 0;
			for (Map.Entry<String, String> entry : headerMap.entrySet()) {
				headers[i++] = new BasicHeader(entry.getKey(), entry.getValue());
				try {
					catHeader.put(entry.getKey(), entry.getValue());
					if (HttpUtil.isNeedCookies() && "Set-Cookie".equalsIgnoreCase(entry.getKey()))
						catHeader.put("Cookie", entry.getValue());
				} catch (Exception ignored) {
				}
			}
		}
		onSuccess(response.statusCode, headers, response.data, parsed, catHeader);
	}

	/** An error body is parsed too where it can be, and passed on with the error. */
	@Override
	public void onErrorResponse(VolleyError error) {
		byte[] body = error.networkResponse != null ? error.networkResponse.data : null;
		T parsed = null;
		if (body != null) {
			try {
				parsed = parseResponse(body, false);
			} catch (Throwable ignored) {
			}
		}
		onFailure(error, body, parsed);
	}
}

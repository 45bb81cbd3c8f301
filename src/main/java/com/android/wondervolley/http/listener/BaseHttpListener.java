package com.android.wondervolley.http.listener;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Callback of an HttpUtil request. Subclasses turn the body into T in parseResponse and get the
 * result in onSuccess or onFailure. When the request uses the cache, a parsed network body is
 * stored through cacheHolder, and a cached copy arrives first with isCache true.
 */
public abstract class BaseHttpListener<T> {

	/** Set by HttpUtil for a request that uses the cache. */
	public HttpUtil.CacheHolder cacheHolder;

	public abstract T parseResponse(byte[] responseBody);

	/** Parses a body as it came from the network. */
	public T parseRawResponse(byte[] responseBody) {
		return parseResponse(responseBody);
	}

	/** Called on the main thread just before the request is queued. */
	public void onStart() {
	}

	protected abstract void onSuccess(int statusCode, Map<String, String> headers, T response,
			JSONObject rawJsonResponse, boolean isCache);

	protected void onFailure(Throwable error, T errorResponse) {
	}

	public void onSuccess(int statusCode, Header[] headers, byte[] rawBody, T response,
			JSONObject catHeader) {
		onSuccess(statusCode, headers, rawBody, response, catHeader, false);
	}

	public void onSuccess(int statusCode, Header[] headers, byte[] rawBody, T response,
			JSONObject catHeader, boolean isCache) {
		Map<String, String> headerMap = new HashMap<String, String>();
		if (headers != null) {
			for (Header header : headers) {
				headerMap.put(header.getName(), header.getValue());
			}
		}
		if (!isCache && cacheHolder != null && response != null && rawBody != null)
			cacheHolder.saveCache(headerMap, Utils.getString(rawBody, "UTF-8"));
		onSuccess(statusCode, headerMap, response, catHeader, isCache);
	}

	public void onFailure_(Throwable error, T errorResponse) {
		onFailure(error, errorResponse);
	}
}

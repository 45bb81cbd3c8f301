package com.android.wondervolley.http;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Form fields of a POST request, sent URL-encoded.
 */
public class RequestMap {

	public ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<String, String>();

	/** A null key or value is skipped. */
	public void put(String key, String value) {
		if (key != null && value != null)
			urlParams.put(key, value);
	}
}

package wd.android.common.http;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import wd.android.common.http.cache.disk.entry.HttpCacheEntry;

/**
 * Stores a CacheHttpListener's result as JSON in the app's HTTP cache (the one
 * com.android.wondervolley.http.HttpUtil keeps) under the key set with setCacheKey.
 */
class HttpCache {

	private String cacheKey;

	void setCacheKey(String key) {
		cacheKey = key;
	}

	/** Nothing is stored before setCacheKey or for a null result. */
	void saveCache(Map<String, String> headers, Map<String, Object> ret) {
		if (cacheKey == null || ret == null)
			return;
		HttpCacheEntry entry = new HttpCacheEntry();
		entry.setUri(cacheKey);
		entry.setHeaders(headers);
		entry.setContent(JSON.toJSONString(ret));
		com.android.wondervolley.http.HttpUtil.saveCache(cacheKey, entry);
	}
}

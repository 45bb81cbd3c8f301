/*
 * HttpListener variant whose success path copies the headers into a map, stores that map with the
 * result in its HttpCache, and only then passes both to the subclass's onSuccess.
 */
package wd.android.common.http;

import java.util.Map;

import org.apache.http.Header;

import wd.android.util.util.ObjectUtil;

public abstract class CacheHttpListener extends HttpListener {

	private HttpCache cacheHolder = new HttpCache();

	/**
	 * Final, so a subclass cannot skip the cache save.
	 */
	@Override
	final void onSuccess(int statusCode, Header[] headers, Map<String, Object> ret) {
		Map<String, String> h = ObjectUtil.newHashMap();
		for (final Header header : headers) {
			h.put(header.getName(), header.getValue());
		}

		cacheHolder.saveCache(h, ret);

		onSuccess(h, ret);
	}

	public void setCache(String key) {
		cacheHolder.setCacheKey(key);
	}
}

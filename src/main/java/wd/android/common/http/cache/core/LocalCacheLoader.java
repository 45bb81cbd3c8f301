package wd.android.common.http.cache.core;

import com.google.common.cache.CacheLoader;

import java.io.FileNotFoundException;

/**
 * Fills a memory miss of the GuavaCache from its local cache. A missing, expired or unreadable entry throws,
 * which GuavaCache.get turns into null.
 */
class LocalCacheLoader<V> extends CacheLoader<String, V> {

	private final GuavaCache<V> guavaCache;

	LocalCacheLoader(GuavaCache<V> guavaCache) {
		this.guavaCache = guavaCache;
	}

	@Override
	public V load(String key) throws Exception {
		boolean expired;
		try {
			expired = guavaCache.localCache.isExpire(key);
		} catch (RuntimeException e) {
			// An entry that cannot be read back (e.g. a body with line breaks) is dropped.
			expired = true;
		}
		if (expired) {
			guavaCache.localCache.delete(key);
			throw new FileNotFoundException("no cache for " + key);
		}
		V value = guavaCache.localCache.get(key);
		if (value == null)
			throw new FileNotFoundException("no cache for " + key);
		return value;
	}
}

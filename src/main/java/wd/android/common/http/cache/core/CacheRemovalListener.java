package wd.android.common.http.cache.core;

import com.google.common.cache.RemovalCause;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

/**
 * An entry removed from the memory cache on purpose (GuavaCache.clear) is deleted from the local
 * cache too; entries that are only evicted or replaced stay there.
 */
class CacheRemovalListener<V> implements RemovalListener<String, V> {

	private final GuavaCache<V> guavaCache;

	CacheRemovalListener(GuavaCache<V> guavaCache) {
		this.guavaCache = guavaCache;
	}

	@Override
	public void onRemoval(RemovalNotification<String, V> notification) {
		if (notification.getCause() == RemovalCause.EXPLICIT && notification.getKey() != null)
			guavaCache.localCache.delete(notification.getKey());
	}
}

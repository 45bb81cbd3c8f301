/*
 * Contract for the persistent layer behind GuavaCache: keyed read, write, delete, expiry check and
 * full clear.
 */
package wd.android.common.http.cache.core;

public interface ILocalCache<K,V> {

	void delete(K key);
    boolean isExpire(K key);
    V get(K key);
	void put(K key, V value);
	void clear();
    
}

/*
 * Two-level cache for string-keyed values: a bounded in-memory Guava LoadingCache in front of an
 * ILocalCache. Every public key is first hashed by hashKey, so both levels only ever see the hex
 * form of the MD5 digest. get reads through the LoadingCache, whose loader is built around this
 * instance and is called on a memory miss. put writes the value to memory and then to the local
 * cache. clear empties memory only, while clearAllCache empties both levels.
 */
package wd.android.common.http.cache.core;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import wd.android.util.util.ByteUtil;
import wd.android.util.util.MyLog;

public class GuavaCache<V> {

	private LoadingCache<String, V> cache;
    ILocalCache<String, V> localCache;

    public GuavaCache(ILocalCache<String, V> localCache){
        this.localCache=localCache;
        initCache();
    }
    
    /**
     * Digests the key's bytes in the platform default charset and renders them as hex with
     * ByteUtil. MD5 must exist on every Java platform, so the catch is treated as impossible.
     */
    private String hashKey(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = ByteUtil.bytesToHexString(mDigest.digest(), false);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        return cacheKey;
    }
    
    private void initCache() {
        cache = createCache(new LocalCacheLoader(this));
    }

    public void clear() {
        // cleanUp runs pending maintenance first, then invalidateAll drops every entry, and each
        // removal reaches the removal listener.
        cache.cleanUp();
        cache.invalidateAll();
    }

    /**
     * The cache holds at most 50 entries. Values are soft references the garbage collector may
     * reclaim under memory pressure, and each entry expires 3600 s (one hour) after it was
     * written.
     */
    public LoadingCache<String, V> createCache(CacheLoader<String, V> loder){
        CacheRemovalListener removalListener = new CacheRemovalListener(this);
        // Keys are freshly hashed strings, so they must be compared by equals rather than identity.
        return CacheBuilder.newBuilder().maximumSize(50).softValues().expireAfterWrite(3600, TimeUnit.SECONDS).removalListener(removalListener).build(loder);
    }
    
    /**
     * Clears the memory entries and the local cache behind them.
     */
    public void clearAllCache() {
        clear();
        localCache.clear();
    }

    public V get(String key) {
        V value = null;
        key = hashKey(key);
        try {
        	// On a memory miss this calls the loader; if the loader throws a checked exception it
        	// arrives wrapped in ExecutionException, is logged, and null is returned.
        	value = cache.get(key);
        	MyLog.i("key = " + key + ",value = " + value);
        } catch (ExecutionException e) {
                MyLog.i(e.getMessage());
        }
        return value;
    }

    public void put(String key, V value) {
        key = hashKey(key);
        cache.put(key, value);
        MyLog.i("key = " + key + ",value = " + value);
        // The local cache receives the hashed key, not the caller's string, matching what the
        // loader sees on a later miss.
        localCache.put(key, value);
    }
    
    public void release(){
        
    }
    
}

/*
 * Disk cache of HttpCacheEntry values that leaves the on-disk format to the entry itself and
 * treats an entry as expired one day after it was written.
 */
package wd.android.common.http.cache.disk.local;

import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.File;
import java.io.IOException;

import wd.android.common.http.cache.disk.entry.HttpCacheEntry;

public class HttpCacheLoder extends DiskCacheLoder<HttpCacheEntry>  {

	
	public HttpCacheLoder(File directory,long maxSize) throws IOException {
        super(directory,maxSize);
    }

	@Override
	public boolean isExpire(String key) {
	    HttpCacheEntry isExpire=get(key);
	    if(isExpire!=null){
	        // getTime holds the epoch-millis write time; 86400000 ms is 24 h, so an entry written
	        // 23 h ago is fresh and one written 25 h ago, or absent, counts as expired.
	        long time=Long.parseLong(isExpire.getTime());
	        long exs=System.currentTimeMillis()-time;
	        if(exs<86400000){
	            return false;
	        }
	    }
	    return true;
	}
	
    @Override
    public HttpCacheEntry readFrom(Snapshot snapshot) throws IOException {
        HttpCacheEntry cacheEntry = new HttpCacheEntry();
        cacheEntry.readFrom(snapshot);
        return cacheEntry;
    }

    @Override
    public void writeTo(HttpCacheEntry cacheEntry,Editor editor) throws IOException {
        cacheEntry.writeTo(editor);
    }

    
}

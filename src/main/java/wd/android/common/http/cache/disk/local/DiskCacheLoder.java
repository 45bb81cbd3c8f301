/*
 * ILocalCache over a DiskLruCache with one value per entry, leaving conversion between a value and
 * a snapshot or editor to subclasses through readFrom and writeTo. get returns null both when the
 * key is absent and when reading fails. put edits, writes and commits, aborting the edit on any
 * I/O error. clear closes the cache and deletes its directory, and release flushes and closes it.
 */
package wd.android.common.http.cache.disk.local;

import com.jakewharton.disklrucache.DiskLruCache;
import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.File;
import java.io.IOException;

import wd.android.common.http.cache.core.ILocalCache;
import wd.android.util.util.IoUtil;
import wd.android.util.util.MyLog;

public abstract class DiskCacheLoder<V> implements ILocalCache<String,V> {

    protected final DiskLruCache cache;

	public DiskCacheLoder(File directory,long maxSize) throws IOException {
		// DiskLruCache discards existing entries whose journal records a different app version, so
		// changing 201308 empties the cache; valueCount 1 matches CacheEntry slot 0.
		this.cache= DiskLruCache.open(directory, /*appVersion*/201308, /*valueCount*/1,maxSize);
	}

	private void abortQuietly(Editor editor) {
		// Give up because the cache cannot be written.
		try {
			if (editor != null) {
				editor.abort();
			}
		} catch (IOException ignored) {
		}
	}

    @Override
    public void clear() {
    	try {
			// The journal is closed before delete removes the cache directory and its files.
			cache.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	try {
			cache.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

    @Override
    public void delete(String key) {
        try {
            cache.remove(key);
        } catch (IOException e) {
            MyLog.e(e);
        }
    }

    @Override
    public V get(String key) {
    	V value=null;
    	Snapshot snapshot=null;
        try {
            // cache.get returns null when no readable entry exists for the key, leaving value
            // null.
            snapshot=cache.get(key);
	        if (snapshot != null) {
	        	value=readFrom(snapshot);
	            
	        }
        }
        catch (IOException e) {
            MyLog.e(e);
        }
        return value;
    }
    
    @Override
    public void put(String key, V value) {
    	Editor editor=null;
        try {
            // edit returns null while another edit of the same key is open, and then the value is
            // not stored.
            editor = cache.edit(key);
            if (editor != null) {
                writeTo(value, editor);
                editor.commit();
            }
        } catch (IOException e) {
            // Aborting drops the partial write, so any previously committed value for the key
            // stays readable.
            abortQuietly(editor);
        }
    }
    
    public abstract V readFrom(Snapshot snapshot) throws IOException;
    
    public abstract void writeTo(V value,Editor editor) throws IOException;
    
    public void release() {
        try {
            // Flushing writes pending journal records before the cache is closed.
            cache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    	IoUtil.closeQuietly(cache);
    }
    
}

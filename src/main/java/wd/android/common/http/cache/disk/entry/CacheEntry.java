/*
 * Base for values kept in one slot of a DiskLruCache entry. Subclasses define the text format in
 * read and write, while readFrom and writeTo open the slot's stream, wrap it as UTF-8 text and
 * close it afterwards, even on failure.
 */
package wd.android.common.http.cache.disk.entry;

import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.commons.codec.Charsets;

import wd.android.util.util.IoUtil;
import wd.android.util.util.StrictLineReader;

public abstract class CacheEntry {

    /**
     * Slot within the disk entry; it must be below the cache's valueCount, which DiskCacheLoder
     * opens as 1, so only 0 fits.
     */
    private int index=0;
    
	public CacheEntry(int index) {
		super();
		this.index=index;
	}

	protected abstract void read(StrictLineReader reader) throws IOException;

	public final void readFrom(Snapshot snapshot) throws IOException {
		InputStream in = snapshot.getInputStream(index);
		StrictLineReader reader = null;
		try {
			reader = new StrictLineReader(in, Charsets.UTF_8);
			read(reader);
		} finally {
			// The reader is closed before the raw stream it wraps; closing the snapshot is left to
			// the caller.
			IoUtil.closeQuietly(reader);
			IoUtil.closeQuietly(in);
		}
	}

	protected abstract void write(Writer writer) throws IOException;

	public final void writeTo(Editor editor) throws IOException {
		OutputStream out = editor.newOutputStream(index);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(out, Charsets.UTF_8));
			write(writer);
		} finally {
			// Closing the BufferedWriter first flushes its buffered text into the stream;
			// committing the editor is the caller's job.
			IoUtil.closeQuietly(writer);
			IoUtil.closeQuietly(out);
		}
	}
}

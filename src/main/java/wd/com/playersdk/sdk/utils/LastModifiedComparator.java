package wd.com.playersdk.sdk.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, oldest first.
 */
class LastModifiedComparator implements Comparator<File> {
	@Override
	public int compare(File f1, File f2) {
		long d = f1.lastModified() - f2.lastModified();
		return d > 0 ? 1 : (d < 0 ? -1 : 0);
	}
}

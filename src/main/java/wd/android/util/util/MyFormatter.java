package wd.android.util.util;

import android.content.Context;
import android.text.format.Formatter;

public final class MyFormatter {

	private MyFormatter() {
	}

	/** A byte count as readable text, e.g. "1.5 MB". */
	public static String formateFileSize(Context context, long size) {
		return Formatter.formatFileSize(context, size);
	}
}

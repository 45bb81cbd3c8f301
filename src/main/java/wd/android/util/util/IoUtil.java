package wd.android.util.util;

import java.io.Closeable;

public final class IoUtil {

	private IoUtil() {
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception ignored) {
			}
		}
	}
}

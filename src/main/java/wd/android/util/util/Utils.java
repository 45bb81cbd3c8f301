package wd.android.util.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Random;

import org.apache.http.Header;

public final class Utils {

	private static final Random RANDOM = new Random();

	private Utils() {
	}

	/** A random int from 0 to max - 1. */
	public static int getRandom(int max) {
		return RANDOM.nextInt(max);
	}

	public static boolean isEmpty(String str) {
		return TextUtils.isEmpty(str);
	}

	/** Null bytes give ""; an unknown charset is logged and gives "". */
	public static String getString(byte[] bytes, String charset) {
		try {
			return bytes == null ? "" : new String(bytes, charset);
		} catch (UnsupportedEncodingException e) {
			MyLog.e(e);
			return "";
		}
	}

	/** Header name to value; a repeated name keeps its last value. */
	public static Map<String, String> genHeaderMap(Header[] headers) {
		Map<String, String> map = ObjectUtil.newHashMap();
		if (headers != null) {
			for (Header header : headers) {
				map.put(header.getName(), header.getValue());
			}
		}
		return map;
	}
}

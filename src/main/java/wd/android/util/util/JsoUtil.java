package wd.android.util.util;

import java.util.Map;

public final class JsoUtil {

	private JsoUtil() {
	}

	/** A UTF-8 JSON object body as a map, or null when it is not one. */
	public static Map<String, Object> parseMessage(byte[] data) {
		return MapUtil.toMap(Utils.getString(data, "UTF-8"));
	}
}

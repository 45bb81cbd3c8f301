package wd.android.util.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * Typed reads from the loosely typed maps that parsed JSON gives.
 */
public final class MapUtil {

	private MapUtil() {
	}

	/** The value as text, or "" when the map or key is missing. */
	public static String getString(Map<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value == null ? "" : value.toString();
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> getMap(Map<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value instanceof Map ? (Map<String, Object>) value : null;
	}

	@SuppressWarnings("rawtypes")
	public static List getList(Map<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value instanceof List ? (List) value : null;
	}

	/** A number or numeric text as int, else 0. */
	public static int getInt(Map<?, ?> map, String key) {
		return (int) getLong(map, key);
	}

	public static long getLong(Map<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		if (value instanceof Number)
			return ((Number) value).longValue();
		try {
			return value == null ? 0 : (long) Double.parseDouble(value.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean getBoolean(Map<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		if (value instanceof Boolean)
			return (Boolean) value;
		return value != null && Boolean.parseBoolean(value.toString().trim());
	}

	/** Parses a JSON object text; null when the text is empty or not an object. */
	public static Map<String, Object> toMap(String json) {
		try {
			return json == null || json.trim().isEmpty() ? null : JSON.parseObject(json);
		} catch (RuntimeException e) {
			MyLog.e(e);
			return null;
		}
	}
}

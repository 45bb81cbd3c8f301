package wd.android.util.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public final class JsonUtil {

	private JsonUtil() {
	}

	public static Map<String, Object> toMap(String json) {
		return MapUtil.toMap(json);
	}

	/** A JSON array of objects as a list of maps. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Map<String, Object>> toMapList(String json) {
		return (List) JSON.parseArray(json);
	}
}

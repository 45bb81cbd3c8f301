package com.android.wondervolley.http.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.wondervolley.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the UTF-8 JSON body with fastjson into the type the subclass gives for T, e.g. a bean
 * class or {@code List<Map<String, Object>>}. A subclass that leaves T open gets fastjson's
 * JSONObject or JSONArray.
 */
public abstract class JsonHttpListener<T> extends BaseHttpListener<T> {

	private final Type type;

	public JsonHttpListener() {
		Class<?> clazz = getClass();
		while (clazz.getSuperclass() != JsonHttpListener.class) {
			clazz = clazz.getSuperclass();
		}
		Type superType = clazz.getGenericSuperclass();
		Type arg = superType instanceof ParameterizedType
				? ((ParameterizedType) superType).getActualTypeArguments()[0] : Object.class;
		type = (arg instanceof Class || arg instanceof ParameterizedType) ? arg : Object.class;
	}

	@Override
	public T parseResponse(byte[] responseBody) {
		String text = Utils.getString(responseBody, "UTF-8");
		if (TextUtils.isEmpty(text))
			return null;
		return JSON.parseObject(text, type);
	}
}

/*
 * BaseHttpListener that decodes the body as UTF-8 text and parses it with fastjson into the class
 * held in clazz.
 */
package wd.android.common.http;

import com.alibaba.fastjson.JSON;

import org.apache.http.Header;

import wd.android.util.util.GenericsUtil;
import wd.android.util.util.Utils;

public abstract class JsonHttpListener<T> extends BaseHttpListener<T> {
	protected Class<T> clazz = null;

	public JsonHttpListener() {
		// Resolved from the runtime class, so the result depends on how the concrete subclass
		// declares its type argument.
		clazz = (Class<T>) GenericsUtil.getSuperClassGenricType(getClass());
	}

	@Override
	protected T parseResponse(Header[] headers, byte[] bytes) {
		String result = Utils.getString(bytes, "UTF-8");
		return JSON.parseObject(result, clazz);
	}
}

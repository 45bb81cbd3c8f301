package wd.android.util.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class GenericsUtil {

	private GenericsUtil() {
	}

	/**
	 * The class of the first type argument the given class passes to its superclass, e.g. Foo for
	 * {@code class A extends B<Foo>} or Map for {@code B<Map<String, Object>>}; Object when the
	 * superclass is raw.
	 */
	public static Class<?> getSuperClassGenricType(Class<?> clazz) {
		Type type = clazz.getGenericSuperclass();
		if (type instanceof ParameterizedType) {
			Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
			if (arg instanceof ParameterizedType)
				arg = ((ParameterizedType) arg).getRawType();
			if (arg instanceof Class)
				return (Class<?>) arg;
		}
		return Object.class;
	}
}

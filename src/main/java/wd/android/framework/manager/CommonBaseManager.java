package wd.android.framework.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A BaseManager that keeps one service object per class and hands it out by class.
 */
public abstract class CommonBaseManager extends BaseManager {

	private final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

	protected void addService(Object service) {
		if (service != null)
			services.put(service.getClass(), service);
	}

	@SuppressWarnings("unchecked")
	public <T> T getService(Class<T> clazz) {
		return (T) services.get(clazz);
	}

	@Override
	protected void onDestroy() {
		services.clear();
		super.onDestroy();
	}
}

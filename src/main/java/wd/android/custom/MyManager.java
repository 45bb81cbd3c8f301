package wd.android.custom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import wd.android.common.image.ImageManager;
import wd.android.framework.BaseApp;
import wd.android.framework.manager.BaseManager;
import wd.android.framework.manager.CommonBaseManager;
import wd.android.util.global.MyPreference;

/**
 * Static access to the app's services and to data shared between screens in this process.
 */
public final class MyManager {

	private static final Map<String, Object> DATA = new ConcurrentHashMap<String, Object>();

	private MyManager() {
	}

	/** The ImageManager the service manager created, or null before start-up. */
	public static ImageManager getAsyncImageManager() {
		BaseManager manager = BaseApp.getApp() == null ? null : BaseApp.getApp().getServiceManager();
		return manager instanceof CommonBaseManager
				? ((CommonBaseManager) manager).getService(ImageManager.class) : null;
	}

	/** The app's default preferences, or null before start-up. */
	public static MyPreference getMyPreference() {
		return BaseApp.getApp() == null ? null : new MyPreference(BaseApp.getApp());
	}

	/** Stores the value under the key; null removes it. */
	public static void putData(String key, Object value) {
		if (value == null)
			DATA.remove(key);
		else
			DATA.put(key, value);
	}

	public static Object getData(String key) {
		return DATA.get(key);
	}

	/** The address stored with putData under this key, or null. */
	public static String getUrl(String key) {
		Object url = DATA.get(key);
		return url instanceof String ? (String) url : null;
	}
}

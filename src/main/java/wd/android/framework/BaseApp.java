package wd.android.framework;

import android.app.Application;

import wd.android.framework.manager.BaseManager;
import wd.android.util.util.ActivityStack;

/**
 * The application base: applies the AppConfig and creates the service manager once per start.
 */
public abstract class BaseApp extends Application {

	private static BaseApp app;

	private BaseManager serviceManager;

	public static BaseApp getApp() {
		return app;
	}

	public BaseManager getServiceManager() {
		return serviceManager;
	}

	protected abstract AppConfig initConfig();

	protected abstract BaseManager initServiceManager();

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		initApp();
	}

	/** Applies the config and creates the services unless that has been done since the last exit. */
	public synchronized void initApp() {
		if (serviceManager != null)
			return;
		AppConfig config = initConfig();
		if (config != null)
			config.init(this);
		serviceManager = initServiceManager();
		if (serviceManager != null)
			serviceManager.create(this);
	}

	/** Finishes every activity and releases the services; initApp starts them again. */
	public synchronized void exitApp() {
		ActivityStack.getInstance().finishAll();
		if (serviceManager != null) {
			BaseManager manager = serviceManager;
			serviceManager = null;
			manager.destroy();
		}
	}
}

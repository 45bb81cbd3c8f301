/*
 * App configuration: disables crash reporting, logs every level to logcat, sets database version
 * 1, and picks the server root URL from a numeric environment switch.
 */
package wd.android.custom;

import android.content.Context;

import wd.android.common.db.DatabaseConfig;
import wd.android.framework.AppConfig;
import wd.android.util.util.MyLog.MyLogManager.Level;
import wd.android.util.util.MyLog.MyLogManager.LogMode;

public class MainConfig extends AppConfig {
	/**
	 * 服务器根地址 0是正式 1 外网测试服务器 2是内网测试服务器 3是联调测试服务器
	 */
	public static int serverEnviroment = 0;
	/**
	 * Computed once when the class initializes, so a later change to serverEnviroment has no
	 * effect; 0 gives the official root plus /portal-ott/, and any value other than 0, 1 or 2
	 * falls through to the joint-test root.
	 */
	public static String SERVER_ROOT = serverEnviroment == 0 ? StoreRoot.OFFICIAL + "/portal-ott/"
			: serverEnviroment == 1 ? StoreRoot.WONDER_OUT_TEST + "/ott/"
					: serverEnviroment == 2 ? StoreRoot.WONDER_INNER_TEST + "/ott/"
							: StoreRoot.WONDER_LIAN_TIAO_TEST + "/portal-ott/";

	@Override
	protected void initMdTrack(Context context) {

	}

	@Override
	protected boolean initCrashReportFlag() {
		return false; // 不启用崩溃上报
	}

	@Override
	protected Level initLogLevel() {
		return Level.MAX;
	}
	
	@Override
	protected LogMode initLogMode() {
		return LogMode.LOGCAT;
	}

	@Override
	protected void initTables() {
		// initVersion only raises the version, so this never lowers a higher version set
		// elsewhere.
		DatabaseConfig.initVersion(1);
	}

	private static final class StoreRoot {
		private static final String OFFICIAL = "http://appcenter.example:17080";

		/**
		 * 外网测试服务器
		 */
		private static final String WONDER_OUT_TEST = "http://203.0.113.6:13338";

		/**
		 * 内网测试服务器
		 */
		private static final String WONDER_INNER_TEST = "http://192.168.1.47:18080";
		
		/**
		 * 联调测试服务器
		 */
		private static final String WONDER_LIAN_TIAO_TEST = "http://203.0.113.60:80";
		private StoreRoot() {
		}
	}
}

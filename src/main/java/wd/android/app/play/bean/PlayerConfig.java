/*
 * Compile-time boolean switches; code reading them inlines the values, so changing one needs that
 * code recompiled.
 */
package wd.android.app.play.bean;

public class PlayerConfig {
	/**
	 * 点播，直播是否支持提附带端口的域名
	 */
	public static final boolean isPortSupport = true;
	/**
	 * 点播，直播是否支持p2p
	 */
	public static final boolean isP2pSupport = true;
	/**
	 * 点播，直播是否支持播放广告
	 */
	public static final boolean isAdSupport = true;
	/**
	 * 点播，直播是否支持拖动
	 */
	public static final boolean isTimeShift = false;
}

/*
 * Contract a presenter uses to drive a channel list screen: it passes WatchTVColumn lists, shows
 * or hides loading, reports failure or missing data, and shows toast text.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

public interface IMyChannelBookFragmentView {

	/**
	 * Passes the loaded WatchTVColumn list to the channel adapter.
	 */
	public void freshChannelAdapter(
			List<WatchTVColumn> list);
	
	/**
	 * 显示加载
	 */
	public void dispShowLoading();
	
	/**
	 * 隐藏加载
	 */
	public void dispDismissLoading();
	
	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();
	
	/**
	 * 获取的数据为空
	 * 
	 * @param showStr
	 */
	public void dispGetColumnVideoListDataFail(
			String showStr);
	
	/**
	 * 显示提示消息
	 * 
	 * @param showStr
	 *            提示消息
	 */
	public void dispShowToast(
			String showStr);
}

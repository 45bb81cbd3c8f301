package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * 直播
 * 
 */
public interface ITabWatchTVFragmentView {
	/**
	 * 重置直播栏目
	 * 
	 * @param list
	 *            栏目
	 */
	public void freshNewsListAdapter(List<WatchTVColumn> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();
}

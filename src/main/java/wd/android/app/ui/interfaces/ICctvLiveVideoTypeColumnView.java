package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * 高清直播一级栏目
 * 
 */
public interface ICctvLiveVideoTypeColumnView {

	/**
	 * 刷新高清直播选择器相关栏目
	 * 
	 * @param list
	 */
	public void freshCctvLiveVideoTypeListAdapter(List<WatchTVColumn> list);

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

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();

}

package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * @功能:高清直播
 * 
 */
public interface ICctvLiveVideoTypeCardView {
	/**
	 * 刷新列表
	 * 
	 * @param list
	 *            直播卡片内容
	 */
	public void freshLiveTypeList(List<WatchTVColumn> list);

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

package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;

/**
 * TV
 * 
 */
public interface ICctvNewsTvFragmentView {

	/**
	 * 重置直播列表
	 * 
	 * @param list
	 *            数据
	 */
	public void freshCctvNewsTVBaseAdapter(List<TvVideoInfo> list);

	/**
	 * 刷新失败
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

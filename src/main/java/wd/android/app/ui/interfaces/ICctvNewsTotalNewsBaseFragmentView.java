package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfo;

/**
 * freshNewsListAdapter resets the list to the latest items, and freshLoadMoreNewsListAdapter takes
 * the extra items from a load-more. An empty result goes to dispOnEmpty.
 */
public interface ICctvNewsTotalNewsBaseFragmentView {
	/**
	 * 重置最新消息到ListView
	 * 
	 * @param list
	 *            数据列表
	 */
	public void freshNewsListAdapter(List<NewsInfo> list);

	/**
	 * 重置加载更多消息到ListView
	 * 
	 * @param list
	 *            数据列表
	 */
	public void freshLoadMoreNewsListAdapter(List<NewsInfo> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 显示提示内容
	 * 
	 * @param hint
	 */
	public void dispShowToast(String hint);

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

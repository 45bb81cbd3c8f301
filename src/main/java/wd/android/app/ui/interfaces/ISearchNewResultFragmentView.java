package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

/**
 * 搜索资讯
 * 
 */
public interface ISearchNewResultFragmentView {
	/**
	 * 重置资讯数据
	 * 
	 * @param list
	 *            数据
	 */
	public void freshResultFragment(List<SearchNewsInfo> list);

	/**
	 * 重置资讯数据-加载更多
	 * 
	 * @param list
	 *            数据
	 */
	public void freshResultLoadMoreAdapter(List<SearchNewsInfo> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();

	/**
	 * 显示提示内容
	 * 
	 * @param showStr
	 *            提示消息
	 */
	public void dispShowToast(String showStr);

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();
}

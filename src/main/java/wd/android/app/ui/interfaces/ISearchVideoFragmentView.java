package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchVedioDetailInfo;

/**
 * 搜索视频
 * 
 */
public interface ISearchVideoFragmentView {
	/**
	 * 重置video数据
	 * 
	 * @param list
	 *            数据
	 */
	public void freshSearchVideoFragment(List<SearchVedioDetailInfo> list);

	/**
	 * 重置video数据-加载更多
	 * 
	 * @param list
	 *            数据
	 */
	public void freshSearchVideoLoadMoreAdapter(List<SearchVedioDetailInfo> list);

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

/*
 * Search result view: later pages of SearchNewsInfo arrive as load-more data. Separate callbacks
 * cover failure, an empty result, toast text, a no-data notice and the loading state.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

public interface ISearchResultView {

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 重置新闻列表-加载更多
	 * 
	 * @param list
	 *            新闻列表
	 */
	public void freshQualaLiaSearchResultBaseAdapter(List<SearchNewsInfo> list);

	/**
	 * 提示信息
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

	/**
	 * 当返回内容为空时
	 */
	public void onEmpty();

	public void dispNoDataToast();
}

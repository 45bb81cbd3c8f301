package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;

/**
 * 搜索热词
 * 
 */
public interface ISearchDefaultHotWordFragmentView {
	/**
	 * 热词列表
	 * 
	 * @param list
	 *            列表
	 */
	public void freshWishWordFragment(List<SearchHotwordInfo> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();

	/**
	 * 显示提示内容
	 * 
	 * @param showStr
	 *            提示信息
	 */
	public void dispShowToast(String showStr);
}

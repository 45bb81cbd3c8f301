package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * 搜索栏目
 * 
 */
public interface ISearchLanmuFragmentView {
	/**
	 * 重置搜索栏目数据
	 * 
	 * @param list
	 *            数据
	 */
	public void freshSearchLanmuFragment(List<WatchTVColumn> list);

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
	 *            提示消息内容
	 */
	public void dispShowToast(String showStr);
}

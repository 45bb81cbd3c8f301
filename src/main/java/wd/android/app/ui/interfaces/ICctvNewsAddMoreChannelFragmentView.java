package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * View for adding channels. Besides the loading and failure states, it shows toasts and refreshes
 * through releaseViewData after a deletion.
 */
public interface ICctvNewsAddMoreChannelFragmentView {
	/**
	 * 刷新界面
	 * 
	 * @param list
	 *            数据
	 */
	public void refreshView(List<WatchTVColumn> list);

	/**
	 * 提交失败时调用此方法
	 */
	public void dispFilureView();

	/**
	 * 提示信息
	 * 
	 * @param showStr
	 *            提示信息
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
	 * 当删除数据是进行删除完成后的刷新操作
	 */
	public void releaseViewData();
}

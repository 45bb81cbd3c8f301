package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.PhotoInfo;

/**
 * 图片相关
 * 
 */
public interface IPicCheckAlterActivityView {

	/**
	 * 刷新界面
	 * 
	 * @param list
	 *            图片
	 */
	public void refreshViewAdapter(List<PhotoInfo> list);

	/**
	 * 显示提示信息
	 */
	public void dispToast(String showStr);

	/**
	 * 提交失败时调用此方法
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

}

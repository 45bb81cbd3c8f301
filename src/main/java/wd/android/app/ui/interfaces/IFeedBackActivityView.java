package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.FeedBackType;

/**
 * 反馈意见
 * 
 */
public interface IFeedBackActivityView {
	/**
	 * 刷新界面
	 * 
	 * @param list
	 *            反馈
	 */
	public void refreshType(List<FeedBackType> list);

	/**
	 * 提交成功后调用此方法
	 */
	public void onPostOpinionSucess();

	/**
	 * 提交失败时调用此方法
	 */
	public void onPostOpinionFailure();

	/**
	 * 显示消息
	 * 
	 * @param showStr
	 *            提示信息
	 */
	public void showToast(String showStr);

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();

}

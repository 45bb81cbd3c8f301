package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;

/**
 * 评论
 * 
 */
public interface IInteractionCommentActivityView {
	/**
	 * 重置ListView lefttitle
	 * 
	 * @param interactionData
	 *            数据
	 */
	public void freshLeftTitleData(InterActionDataInfo interactionData);

	/**
	 * 重置InterAcion ListView
	 * 
	 * @param list
	 *            列表
	 */
	public void freshInterAcionLiveAdapter(List<InterActionMsgInfo> list);

	/**
	 * 加载更多ListView
	 * 
	 * @param list
	 *            列表
	 */
	public void freshInterAcionLoadMoreLiveAdapter(List<InterActionMsgInfo> list);

	/**
	 * 刷新ListView失败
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

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();

	/**
	 * 显示提示消息
	 * 
	 * @param showStr
	 *            提示消息
	 */
	public void dispShowToast(String showStr);
}

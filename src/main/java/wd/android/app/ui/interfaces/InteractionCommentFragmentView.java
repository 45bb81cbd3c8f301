package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.CommentDataContentInfo;

/**
 * freshCommentAdapter resets the comment list, and freshCommentMoreAdapter adds the items from a
 * load-more. Empty results go to dispOnEmpty and failures to dispFilureView.
 */
public interface InteractionCommentFragmentView {
	/**
	 * 重置InterAcion Comment数据
	 * 
	 * @param list
	 *            数据
	 */
	public void freshCommentAdapter(List<CommentDataContentInfo> list);

	/**
	 * 重置InterAcion Comment加载更多数据
	 * 
	 * @param list
	 *            数据
	 */
	public void freshCommentMoreAdapter(List<CommentDataContentInfo> list);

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

package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.bean.SpecialTabDetailInfo;
import wd.android.app.bean.SpecialTopicInfo;

/**
 * Special topic view. The header, tab and content arrive through separate callbacks. Further pages
 * are appended through dispSpecialNewsContentLoadMoreData, and dispSetHasMore signals whether more
 * pages exist.
 */
public interface ISpecialNewsActivityView {
	/**
	 * 加载专题头部
	 * 
	 * @param list
	 *            专题数据
	 */
	public void dispSpecialNewsTitleLoader(SpecialTopicInfo list);

	/**
	 * 加载专题TAB
	 * 
	 * @param list
	 *            专题数据
	 */
	public void dispSpecialNewsTabLoader(SpecialTabDetailInfo list);

	/**
	 * 加载2页内容
	 * 
	 * @param list
	 *            专题数据
	 */
	public void dispSpecialNewsContentLoader2(List<SpecialNewsInfo> list);

	/**
	 * 加载更多内容
	 * 
	 * @param list
	 *            专题数据
	 */
	public void dispSpecialNewsContentLoadMoreData(List<SpecialNewsInfo> list);

	/**
	 * 是否最后一页
	 * 
	 * @param isSet
	 *            是否重置
	 */
	public void dispSetHasMore(boolean isSet);

	/**
	 * 提示信息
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

package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.TimeLineNewsInfo;

/**
 * Each show call pairs with its own hide: dispLoadingHint with hideLoadingHint,
 * dispDatilLoadingHint with hideDatilLoadingHint, and dispShowLoading with dispDismissLoading.
 */
public interface ITimeLineFragmentView {
	/**
	 * 时间轴列表
	 * 
	 * @param list
	 *            时间轴列表
	 */
	public void freshTimeQualaLiaTimeLineNewListAdapter(List<TimeLineNewsInfo> list);

	/**
	 * 开启新新闻详情界面
	 * 
	 * @param info
	 *            新闻详情信息
	 */
	public void dispTimeLineFragmentNewsDatilData(NewsDetailInfo info);

	/**
	 * 加载提示信息
	 */
	public void dispShowLoading();

	/**
	 * 加载提示信息
	 * 
	 * @param showStr
	 *            提示信息
	 */
	public void dispShowHint(String showStr);

	/**
	 * 隐藏加载提示信息
	 */
	public void dispDismissLoading();

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 显示加载
	 */
	public void dispDatilLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideDatilLoadingHint();
}

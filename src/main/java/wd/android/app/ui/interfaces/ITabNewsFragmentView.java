package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.PollInfoDataBase;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsRequestInfo;

/**
 * 资讯
 * 
 */
public interface ITabNewsFragmentView {
	/**
	 * 重置分类
	 * 
	 * @param list
	 *            分类
	 */
	public void showDialog(List<TotalNewsCategoryInfo> list);

	/**
	 * 重置新闻列表
	 * 
	 * @param requstParams
	 *            新闻请求参数
	 * @param list
	 *            新闻列表
	 */
	public void freshNewsListAdapter(TotalNewsRequestInfo requstParams,
			List<NewsInfoN> list);
	/**
	 * 重置投票列表
	 * 
	 * @param pollList
	 *            投票列表
	 */
	public void freshPollListAdapter(List<PollInfoDataBase> pollList);

	/**
	 * 重置新闻列表-加载更多
	 * 
	 * @param list
	 *            新闻列表
	 */
	public void freshLoadMoreNewsListAdapter(List<NewsInfoN> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();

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
}

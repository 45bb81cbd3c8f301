package wd.android.app.model.interfaces;

import wd.android.app.bean.TotalNewsCategoryInfo;

/**
 * Both requests report through listeners; neither returns data directly.
 */
public interface ICctvNewsTotalNewsBaseFragmentModel {
	public void requestNewsListData(String url,TotalNewsCategoryInfo totalNewsCategoryInfo,ICctvNewsTotalNewsBaseFragmentModel$OnNewsListener listener);
	/**
	 * Load-more takes only the extend string, not the url or category info.
	 */
	public void requestLoadMoreNewsListData(String extend,ICctvNewsTotalNewsBaseFragmentModel$OnLoadMoreListener listener);
}

/*
 * Defines two news requests, each reporting through its own listener. The first is an initial list
 * load keyed by a URL and a TotalNewsCategoryInfo, and the second is a load-more request keyed by
 * an extend string.
 */
package wd.android.app.model.interfaces;

import wd.android.app.bean.TotalNewsCategoryInfo;
import java.util.List;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.bean.TotalNewsData;

public interface ICctvNewsTotalNewsBaseFragmentModel {
	public void requestNewsListData(String url,TotalNewsCategoryInfo totalNewsCategoryInfo,ICctvNewsTotalNewsBaseFragmentModel.OnNewsListener listener);
	public void requestLoadMoreNewsListData(String extend,ICctvNewsTotalNewsBaseFragmentModel.OnLoadMoreListener listener);

	/**
	 * The initial-load listener has no empty callback, so an implementer can signal only success
	 * or failure.
	 */
	public interface OnNewsListener{
			public void onSuccess(TotalNewsRequestInfo totalNewsRequestInfo,List<NewsInfo> newsInfos);
			public void onFailure();
		}

	/**
	 * Load-more success carries a TotalNewsData alongside the NewsInfo list, and it adds an
	 * onEmpty case that the initial-load listener lacks.
	 */
	public interface OnLoadMoreListener{
			public void onSuccess(TotalNewsData totalNewsData,List<NewsInfo> newsInfos);
			public void onEmpty();
			public void onFailure();
		}
}

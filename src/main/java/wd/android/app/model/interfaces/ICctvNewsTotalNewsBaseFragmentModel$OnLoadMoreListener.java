package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsData;

/**
 * Load-more reports empty apart from failure, unlike the first-page listener.
 */
public interface ICctvNewsTotalNewsBaseFragmentModel$OnLoadMoreListener{
		public void onSuccess(TotalNewsData totalNewsData,List<NewsInfo> newsInfos);
		public void onEmpty();
		public void onFailure();
	}

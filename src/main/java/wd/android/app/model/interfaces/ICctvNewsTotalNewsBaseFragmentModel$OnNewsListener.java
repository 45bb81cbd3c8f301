package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsRequestInfo;

/**
 * There is no empty callback; callers get only success or failure.
 */
public interface ICctvNewsTotalNewsBaseFragmentModel$OnNewsListener{
		public void onSuccess(TotalNewsRequestInfo totalNewsRequestInfo,List<NewsInfo> newsInfos);
		public void onFailure();
	}

package wd.android.app.model.interfaces;

import wd.android.app.bean.NewsDetailInfo;

/**
 * For the news detail, empty is reported separately from failure.
 */
public interface INewsDetailActivityModel$OnRequestNewsDetailListener{
		public void onSuccess(NewsDetailInfo newsDetailInfo);
		public void onEmpty();
		public void onFailure();
	}

package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchVedioDetailInfo;

/**
 * For video results, empty is a separate outcome from failure.
 */
public interface ISearchModel$OnSearchVideoListener{
		public void onEmpty();
		public void onSuccess(List<SearchVedioDetailInfo> videoList);
		public void onFail();
	}

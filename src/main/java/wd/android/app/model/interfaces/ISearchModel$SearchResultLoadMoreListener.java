package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

/**
 * An empty page is reported apart from failure.
 */
public interface ISearchModel$SearchResultLoadMoreListener{
		public void onEmpty();
		public void onSuccess(List<SearchNewsInfo> searchNewsList);
		public void onFailure();
	}

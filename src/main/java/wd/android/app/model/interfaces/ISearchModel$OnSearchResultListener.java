package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

/**
 * There is no empty callback; only success with a list, or failure.
 */
public interface ISearchModel$OnSearchResultListener{
		public void onSucess(List<SearchNewsInfo> list);
		public void onFail();
	}

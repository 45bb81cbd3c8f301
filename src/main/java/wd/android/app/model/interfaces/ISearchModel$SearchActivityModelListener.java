package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

/**
 * Success passes the keyword back together with the results.
 */
public interface ISearchModel$SearchActivityModelListener{
		public void onSuccess(List<SearchNewsInfo> searActiTittleInfolis,
				String keyword);
		public void onEmpty();
		public void onFailure();
	}

package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;

/**
 * Failure carries no message, and success gives the list of hot-word entries.
 */
public interface ISearchModel$OnSearchDefaultWordListener {
		public void onSucess(List<SearchHotwordInfo> list);
		public void onFail();
	}

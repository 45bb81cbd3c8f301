package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;

/**
 * Success gives both a word list and a single hotword string.
 */
public interface ISearchModel$SearchHotWordListener{
		public void onFailure();
		public void onSuccess(List<SearchHotwordInfo> defaultWordList, String hotword);
	}

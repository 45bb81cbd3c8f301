package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

/**
 * Only failure and success exist; there is no empty callback.
 */
public interface ISearchModel$OnSearchLanmuListener{
		public void onFail();
		public void onSucess(List<WatchTVColumn> columns);
	}

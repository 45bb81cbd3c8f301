package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SpecialNewsInfo;

/**
 * Content arrives through mContentLoader, with separate empty and failure callbacks.
 */
public interface ISpecialNewsActivityModel$OnSpecialNewsListener{
		public void mContentLoader(List<SpecialNewsInfo> specialNewsInfos);
		public void onEmpty();
		public void onFail();
	}

package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;

/**
 * Only fail and success exist; there is no separate empty callback.
 */
public interface ICctvNewsTvFragmentModel$OnJieMuListener{
		public void onFail();
		public void onSuccess(List<TvVideoInfo> tvVideoInfos);
	}

package wd.android.app.model.interfaces;

import wd.android.app.bean.PollDatilInfo;

/**
 * Success passes an image url together with the poll detail.
 */
public interface INewsDetailActivityModel$OnRequestPollNewsDetailListener{
		public void onSuccess(String imgeUrl, PollDatilInfo pollDetailInfo);
		public void onFailure();
	}

package wd.android.app.model.interfaces;

import wd.android.app.bean.PicOrVideoInfo;

/**
 * Success arrives through getVideoGuid with a PicOrVideoInfo, and failure carries no data.
 */
public interface ISpecialNewsActivityModel$OnSpecialPicListDataListener{
		public void getVideoGuid(PicOrVideoInfo picOrVideoInfo);
		public void onFail();
	}

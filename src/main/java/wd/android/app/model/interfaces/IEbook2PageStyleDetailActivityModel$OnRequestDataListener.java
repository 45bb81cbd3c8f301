package wd.android.app.model.interfaces;

import wd.android.app.bean.NewsInfo;

/**
 * Only success is declared, so a failed request has no callback here.
 */
public interface IEbook2PageStyleDetailActivityModel$OnRequestDataListener{
		public void onSuccess(NewsInfo newsInfo);
	}

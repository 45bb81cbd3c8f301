package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.PhotoInfo;

/**
 * Separate callbacks report success with a list, empty, and failure.
 */
public interface IPicCheckAlterActivityModel$OnDataPicCheckAlterActivityListener{
		public void requestDataSuccess(List<PhotoInfo> list);
		public void requestDataEmpty();
		public void requestDataFail();
	}

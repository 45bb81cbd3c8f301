/*
 * Declares one request that loads PhotoInfo entries for a content id and reports through three
 * separate callbacks: success with a list, an empty result, or a failure.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.PhotoInfo;

public interface IPicCheckAlterActivityModel {
	public void requestPicDataSql(String contentId,IPicCheckAlterActivityModel.OnDataPicCheckAlterActivityListener listener);

	public interface OnDataPicCheckAlterActivityListener{
			public void requestDataSuccess(List<PhotoInfo> list);
			public void requestDataEmpty();
			public void requestDataFail();
		}
}

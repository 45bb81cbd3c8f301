/*
 * Declares one URL-based request whose result comes back through OnJieMuListener, either as a list
 * of TvVideoInfo or as a failure with no detail.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.TvVideoInfo;

public interface ICctvNewsTvFragmentModel {
	public void requestLookTVInfoData(String url,ICctvNewsTvFragmentModel.OnJieMuListener onJieMuListener);

	public interface OnJieMuListener{
			public void onFail();
			public void onSuccess(List<TvVideoInfo> tvVideoInfos);
		}
}

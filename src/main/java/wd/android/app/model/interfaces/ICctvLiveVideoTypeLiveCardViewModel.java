/*
 * Declares a model contract whose single request method returns nothing and reports its outcome
 * through a nested three-way listener instead.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.EpgBack;

public interface ICctvLiveVideoTypeLiveCardViewModel {
	public void requesBackVideoData(ICctvLiveVideoTypeLiveCardViewModel.IVideoTypeLiveCardViewCallBackListener listen);

	/**
	 * Outcomes are split across three callbacks, and only onSuccess carries data, as a list of
	 * EpgBack entries.
	 */
	public interface IVideoTypeLiveCardViewCallBackListener{
		public void onSuccess(List<EpgBack> epgBackList);
		public void onEmpty();
		public void onFailure();
	}
}

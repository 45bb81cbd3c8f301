package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.EpgBack;

/**
 * Empty and failure are separate callbacks, so callers can tell them apart.
 */
public interface ICctvLiveVideoTypeLiveCardViewModel$IVideoTypeLiveCardViewCallBackListener{
	public void onSuccess(List<EpgBack> epgBackList);
	public void onEmpty();
	public void onFailure();
}

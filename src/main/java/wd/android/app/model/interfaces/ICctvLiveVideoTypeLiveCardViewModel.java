package wd.android.app.model.interfaces;

/**
 * Results arrive only through the listener, since the request method returns void.
 */
public interface ICctvLiveVideoTypeLiveCardViewModel {
	public void requesBackVideoData(ICctvLiveVideoTypeLiveCardViewModel$IVideoTypeLiveCardViewCallBackListener listen);
}

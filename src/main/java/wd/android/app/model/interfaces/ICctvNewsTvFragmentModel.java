package wd.android.app.model.interfaces;

/**
 * The single request reports through its listener, since nothing is returned.
 */
public interface ICctvNewsTvFragmentModel {
	public void requestLookTVInfoData(String url,ICctvNewsTvFragmentModel$OnJieMuListener onJieMuListener);
}

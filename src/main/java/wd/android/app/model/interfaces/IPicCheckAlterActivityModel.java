package wd.android.app.model.interfaces;

/**
 * Loads pictures by contentId, and results come only through the listener.
 */
public interface IPicCheckAlterActivityModel {
	public void requestPicDataSql(String contentId,IPicCheckAlterActivityModel$OnDataPicCheckAlterActivityListener listener);
}

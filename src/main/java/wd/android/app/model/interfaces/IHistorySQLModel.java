/*
 * Declares history storage for news and video, each split into collect and browser records. Every
 * one of the four kinds has a save, a check and a delete method taking a DBInfo. Browser history
 * can also be listed per user as maps, deleted by date, or cleared whole or for one user, and all
 * methods return directly.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.DBInfo;

public interface IHistorySQLModel {
	public void saveNewsCollectHistory(DBInfo dbInfo);
	public void saveNewsBrowserHistory(DBInfo dbInfo);
	public void saveVideoCollectHistory(DBInfo dbInfo);
	public void saveVideoBrowserHistory(DBInfo dbInfo);
	public List<Map<String, Object>> getAllBrowserHistory(String userId);
	public void deleteOneDayHistory(String date, String userId);
	/**
	 * This form takes no user id and is overloaded by cleanBrowserHistoryDb(String) below.
	 */
	public boolean cleanBrowserHistoryDb();
	public boolean checkIfSaveNewsBrowser(DBInfo dbInfo);
	public boolean checkIfSaveVideoBrowser(DBInfo dbInfo);
	public void deleteNewsBrowserHistory(DBInfo dbInfo);
	public void deleteVideoBrowserHistory(DBInfo dbInfo);
	public boolean checkIfSaveVideoCollect(DBInfo dbInfo);
	public boolean checkIfSaveNewsCollect(DBInfo dbInfo);
	public void deleteNewsCollectHistory(DBInfo dbInfo);
	/**
	 * Unlike the other check methods, this one takes the record's fields as separate strings,
	 * including a userId, rather than a DBInfo.
	 */
	public boolean checkIfSaveBrowserHistory(String videoTitle, String subTitle, String imgUrl, String categoryName, String contentId, String contentUrl, String time, String userId, String playbackUrl);
	public void deleteVideoCollectHistory(DBInfo dbInfo);
	public boolean cleanBrowserHistoryDb(String userId);
}

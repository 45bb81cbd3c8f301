/*
 * Declares record storage for channels. Records are saved from separate string fields, listed per
 * user as WatchTVColumn objects, updated by URL and time string, deleted one at a time or cleared
 * together. Unlike the listener-based models here, these methods return directly.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

public interface IChannelRecordSQLModel {
	public void saveChannelRecord(String channelName, String subTitle, String CategoryName, String contentImg, String contentUrl, String contentTitle,
																String playbackUrl, String playTime);
	public List<WatchTVColumn> getAllChannelRecord(String userId);
	public boolean cleanChannelHistoryDb();
	/**
	 * Deletion takes a userId and a channelBoolean string, and saveChannelRecord receives neither
	 * of them.
	 */
	public void deleteChannelRecord(String contentTitle, String channelBoolean, String userId, String categoryName, String contentUrl, String subTitle, String channelName, String playbackUrl);
	public void updatedChannelRecord(String url, String timeString);
}

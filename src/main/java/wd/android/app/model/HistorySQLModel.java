/*
 * Keeps news and video browsing history and favourites in one DBHandler-backed table, told apart
 * by a newsSaveType code: news browsing "1", news favourites "0", video favourites "2" and video
 * browsing "3". The DBInfo-based methods map an item's fields onto that code, with the video
 * variants passing null for the detail URL. Saving deletes any matching row before inserting a
 * fresh one stamped with the current time, and most delete and favourite actions first report a
 * tracking event keyed by the item's title.
 */
package wd.android.app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.bean.DBInfo;
import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.sqlite.DBHandler;
import wd.android.custom.MainApp;
import wd.android.util.util.MyLog;

public class HistorySQLModel implements IHistorySQLModel {

	@Override
	public boolean cleanBrowserHistoryDb() {
		return DBHandler.cleanBrowserHistoryDb();
	}// of cleanBrowserHistoryDb

	@Override
	public boolean cleanBrowserHistoryDb(String newsSaveType) {
		return DBHandler.cleanBrowserHistoryDb(newsSaveType);
	}// of cleanBrowserHistoryDb

	public void closeBrowserHistoryDb() {
		DBHandler.closeBrowserHistoryDb();
	}// of closeBrowserHistoryDb

	/**
	 * Matches only on the date and the save type; deleteOneDayHistory forwards to the same
	 * DBHandler call.
	 */
	public static void deleteOneBrowserHistory(String newsDate,
			String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsDate, newsSaveType);
	}// of deleteOneBrowserHistory

	/**
	 * Matches on all ten fields including the extension; the DBInfo-based delete methods reach
	 * this static overload because they pass an explicit null extension.
	 */
	public static void deleteOneBrowserHistory(String newsImgUrl,
			String newsVideoUrl, String newsDetailUrl, String newsType,
			String newsBreif, String newspaperOffice, String newsDate,
			String newsTime, String newsExt, String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl,
				newsDetailUrl, newsType, newsBreif, newspaperOffice, newsDate,
				newsTime, newsExt, newsSaveType);
	}// of deleteOneBrowserHistory

	@Override
	public void deleteOneDayHistory(String newsDate, String newsSaveType) {

		DBHandler.deleteOneBrowserHistory(newsDate, newsSaveType);
	}// of deleteOneDayHistory

	@Override
	public List<Map<String, Object>> getAllBrowserHistory(String newsSaveType) {
		return DBHandler.getAllBrowserHistory(newsSaveType);
	}
	public List<DBNewsSaveInfo> getAllBrowserHistory2(String newsSaveType) {
		return DBHandler.getAllBrowserNewsInfosHistory(newsSaveType);
	}// of getAllBrowserHistory2

	/**
	 * Private, so the public save methods are its only callers; each passes a null extension and
	 * the type code for its kind.
	 */
	private void saveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsExt,
			String newsSaveType) {
		// The reader time is formatted with the device locale as yyyy-MM-dd HH:mm:ss and stored
		// with the item; it is not given to the delete below, so an earlier save of the same item
		// is matched whatever its time.
		String newsReaderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(new Date(System.currentTimeMillis()));
		MyLog.i("== saveBrowserHistory newsImgUrl="+newsImgUrl+"newsVideoUrl="+newsVideoUrl+"newsDetailUrl="
				+newsDetailUrl+"newsType="+newsType+"newsBreif="+newsBreif+"newspaperOffice="+newspaperOffice+"newsData="+newsData
				+"newsTime="+newsTime+"newsExt="+newsExt+"newsSaveType="+newsSaveType+"newsReaderTime="+newsReaderTime);
		//先删除原数据，再添加新数据
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice, newsData, newsTime, newsExt, newsSaveType);
		// Running the delete first means a repeat save replaces the earlier row instead of adding
		// a second one, as long as DBHandler matches on the same fields.
		DBHandler.saveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice, newsData, newsTime, newsReaderTime, newsExt, newsSaveType);
	}// of saveBrowserHistory

	@Override
	public void deleteNewsBrowserHistory(DBInfo info) {
		// A null item is ignored, with no tracking event and no database call.
		if(info==null){
			return;
		}
		//打点 删除新闻观看记录 , 用标题,作为标识
		TrackerHelper.trackEventMy(info.getNewsBreif(),"删除观看记录_新闻", MainApp.context);

		deleteOneBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice(),
				info.getNewsDate(), info.getNewsTime(), null, "1");
	}

	/**
	 * Instance overload without an extension; it forwards to DBHandler's nine-field delete.
	 */
	public void deleteOneBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsDate, String newsTime,
			String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice, newsDate, newsTime, newsSaveType);
	}

	@Override
	public void deleteNewsCollectHistory(DBInfo info) {
		if(info==null){
			return;
		}
		//打点 取消新闻收藏
		TrackerHelper.trackEventMy(info.getNewsBreif(),"取消收藏_新闻", MainApp.context);

		deleteOneBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "0");
	}

	@Override
	public void deleteVideoBrowserHistory(DBInfo info) {
		if(info==null){
			return;
		}

		//打点 删除视频观看记录
		TrackerHelper.trackEventMy(info.getNewsBreif(),"删除观看记录_视频", MainApp.context);

		deleteOneBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "3");
	}

	@Override
	public void deleteVideoCollectHistory(DBInfo info) {
		if(info==null){
			return;
		}

		//打点 取消视频收藏
		TrackerHelper.trackEventMy(info.getNewsBreif(),"取消收藏_视频", MainApp.context);

		// Favourited videos are matched with a null detail URL, the same value
		// saveVideoCollectHistory stores, so saving and deleting line up.
		deleteOneBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), null,
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "2");
	}

	@Override
	public void saveNewsBrowserHistory(DBInfo info) {
		if(info==null){
			return;
		}
		// Plain news browsing sends no tracking event, unlike the favourite save.
		saveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "1");
	}

	@Override
	public void saveNewsCollectHistory(DBInfo info) {
		if(info==null){
			return;
		}

		//打点 收藏新闻, 新闻标题,作为标识
		TrackerHelper.trackEventMy(info.getNewsBreif(),"收藏_新闻", MainApp.context);

		saveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "0");
	}

	@Override
	public void saveVideoBrowserHistory(DBInfo info) {
		if(info==null){
			return;
		}
		// Video browse rows store a null detail URL, and no tracking event is sent.
		saveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), null,
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "3");
	}

	@Override
	public void saveVideoCollectHistory(DBInfo info) {
		if(info==null){
			return;
		}
		//打点 视频收藏
		TrackerHelper.trackEventMy(info.getNewsBreif(),"收藏_视频", MainApp.context);

		saveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), null,
				info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
				, info.getNewsDate(), info.getNewsTime(), null, "2");
	}

	/**
	 * @param newsType 类型
	 * @param newsBreif 标题
	 * @param newsTime 时间
     */
	@Override
	public boolean checkIfSaveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl,String newsType, String newsBreif,String newspaperOffice,
			String newsDate, String newsTime, String newsSaveType) {
		// Passes an empty string as the extension and forwards to the ten-argument check.
		return checkIfSaveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice,newsDate,newsTime,"", newsSaveType);
	}

	public boolean checkIfSaveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif, String newspaperOffice,
			String newsDate, String newsTime,String newExt, String newsSaveType) {

		return DBHandler.checkIfSaveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice,newsDate,newsTime,newExt,newsSaveType);

	}// of checkIfSaveBrowserHistory

	@Override
	public boolean checkIfSaveNewsBrowser(DBInfo info) {
		// Starts false so a null item reports not saved without touching the database.
		boolean checkIfSaveNewsBrowserHistory = false;
		if(info!=null){
			checkIfSaveNewsBrowserHistory = checkIfSaveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
					info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
					, info.getNewsDate(), info.getNewsTime(), "1");
		}
		return checkIfSaveNewsBrowserHistory;
	}

	@Override
	public boolean checkIfSaveNewsCollect(DBInfo info) {
		boolean checkIfSaveNewsCollectHistory = false;
		if(info!=null){
			checkIfSaveNewsCollectHistory = checkIfSaveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), info.getNewsDetailUrl(),
					info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
					, info.getNewsDate(), info.getNewsTime(), "0");//新闻收藏
			// 类型是 0
		}

		return checkIfSaveNewsCollectHistory;
	}

	@Override
	public boolean checkIfSaveVideoBrowser(DBInfo info) {
		boolean checkIfSaveVideoBrowserHistory = false;
		if(info!=null){
			// Video checks pass a null detail URL, matching how video rows are saved.
			checkIfSaveVideoBrowserHistory = checkIfSaveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), null,
					info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
					, info.getNewsDate(), info.getNewsTime(), "3");
		}

		return checkIfSaveVideoBrowserHistory;
	}

	@Override
	public boolean checkIfSaveVideoCollect(DBInfo info) {
		boolean checkIfSaveVideoCollectHistory = false;
		if(info!=null){
			checkIfSaveVideoCollectHistory = checkIfSaveBrowserHistory(info.getNewsImgUrl(), info.getNewsVideoUrl(), null,
					info.getNewsType(), info.getNewsBreif(), info.getNewspaperOffice()
					, info.getNewsDate(), info.getNewsTime(), "2");
		}

		return checkIfSaveVideoCollectHistory;
	}

}

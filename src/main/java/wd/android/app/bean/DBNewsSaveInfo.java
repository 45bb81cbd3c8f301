/*
 * Represents a saved or browsed news entry and adapts its stored fields to the BaseNewsInfo
 * getters. Most string fields start as empty strings, so an unset value reads as "" rather than
 * null. Several getters derive results: the card type from BrowserHistoryType and the image
 * address, the detail address from newsType and prefixes in UrlData, and the ID from newsType.
 * toDBInfo and toNewsInfo copy subsets of the fields into those beans.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;

public class DBNewsSaveInfo extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Has no default, so it stays null until set; getNewsCardType treats null and "" alike.
	 */
	public String BrowserHistoryType;
	/**新闻ID*/
	public String newsId = "";
	private int newsCurrentIndex;
	/**新闻图像URL*/
	public String newsImgUrl = "";
	/**新闻视频URL*/
	public String newsVideoUrl = "";
	/**新闻详情地址*/
	public String newsDetailUrl = "";
	public String newsType = "";
	public String newsBreif = "";
	public String newspaperOffice = "";
	public String newsDate = "";
	public String newsTime = "";
	public String newsReaderTime = "";
	public String newsExt = "";
	public String newsSaveType = "";
	
	/**
	 * Set separately from newsTime; nothing here converts one into the other.
	 */
	public long newsTimeLong;
	
	public String newsTimeSub;

	/**
	 * Starts true, so a new entry reports itself as saved until setNewsISaved(false) is called.
	 */
	private boolean newsISaved = true;
	
	public String getBrowserHistoryType() {
		return BrowserHistoryType;
	}

	@Override
	public DBInfo getDBInfo() {
		return toDBInfo();
	}

	public String getDate() {
		return newsDate;
	}

	public String getNewsBreif() {
		return newsBreif;
	}

	@Override
	public String getNewsBrief() {
		return newsBreif;
	}

	@Override
	public NewsCardType getNewsCardType() {
		// Only "1" or "3" give DATE, and that check wins over the image test; for example "2" with
		// image "a.jpg" gives SAVE_NEWS, while "3" with the same image gives DATE.
		if(!TextUtils.isEmpty(BrowserHistoryType)){
			if("1".equals(BrowserHistoryType) || "3".equals(BrowserHistoryType)){
				return NewsCardType.DATE;
			}
		}
		if(newsImgUrl != null && !TextUtils.isEmpty(newsImgUrl)){
			return NewsCardType.SAVE_NEWS;
		}
		return NewsCardType.SAVE_NEWS_NOIMAGE;
	}

	@Override
	public int getNewsCurrentIndex() {
		return newsCurrentIndex;
	}

	@Override
	public String getNewsDate() {
		return newsDate;
	}

	@Override
	public String getNewsDetailUrl() {
		// Any value starting with "http", which includes "https", is treated as a complete address
		// and returned unchanged.
		if(newsDetailUrl != null && newsDetailUrl.startsWith("http")){
			return newsDetailUrl;
		}
		// For it_flag entries the stored value is an id, so "123" becomes
		// UrlData.it_message_list_url + "?id=123".
		if(newsType != null && newsType.equals("it_flag")){
			return UrlData.it_message_list_url+"?id="+newsDetailUrl;
		}
		// Otherwise the stored value is appended to the detail prefix; a null value would become
		// the text "null" after the prefix.
		return UrlData.newsDetailPreUrl+newsDetailUrl;
	}

	public String getNewsExt() {
		return newsExt;
	}

	@Override
	public String getNewsID() {
		// For it_flag entries the id lives in newsDetailUrl, matching how getNewsDetailUrl builds
		// the query above.
		if(newsType != null && newsType.equals("it_flag")){
			return newsDetailUrl;
		}
		return newsId;
	}

	public String getNewsId() {
		return newsId;
	}

	@Override
	public String getNewsImageUrl() {
		return newsImgUrl;
	}

	public String getNewsImgUrl() {
		return newsImgUrl;
	}

	public String getNewsReaderTime() {
		return newsReaderTime;
	}

	public String getNewsSaveType() {
		return newsSaveType;
	}

	@Override
	public String getNewsTime() {
		return newsTime;
	}

	public long getNewsTimeLong() {
		return newsTimeLong;
	}
	
	public String getNewsTimeSub() {
		return newsTimeSub;
	}

	@Override
	public String getNewsTitle() {
		// Title and brief both come from newsBreif.
		return newsBreif;
	}

	@Override
	public String getNewsType() {
		return newsType;
	}

	@Override
	public String getNewsTypeAndCategory() {
		return getNewsType();
	}

	@Override
	public String getNewsVideoID() {
		// Always null; newsVideoUrl is not used as an ID.
		return null;
	}

	@Override
	public String getNewsVideoUrl() {
		return newsVideoUrl;
	}

	public String getNewspaperOffice() {
		return newspaperOffice;
	}

	@Override
	public boolean isNewsISaved() {
		return newsISaved;
	}

	public void setBrowserHistoryType(String browserHistoryType) {
		BrowserHistoryType = browserHistoryType;
	}

	public void setNewsBreif(String newsBreif) {
		this.newsBreif = newsBreif;
	}

	@Override
	public void setNewsCurrentIndex(int newsCurrentIndex) {
		this.newsCurrentIndex = newsCurrentIndex;
	}

	public void setNewsDate(String newsDate) {
		this.newsDate = newsDate;
	}

	public void setNewsDetailUrl(String newsDetailUrl) {
		this.newsDetailUrl = newsDetailUrl;
	}

	public void setNewsExt(String newsExt) {
		this.newsExt = newsExt;
	}

	@Override
	public void setNewsISaved(boolean newsISaved) {
		this.newsISaved = newsISaved;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public void setNewsImgUrl(String newsImgUrl) {
		this.newsImgUrl = newsImgUrl;
	}

	public void setNewsReaderTime(String newsReaderTime) {
		this.newsReaderTime = newsReaderTime;
	}

	public void setNewsSaveType(String newsSaveType) {
		this.newsSaveType = newsSaveType;
	}

	public void setNewsTime(String newsTime) {
		this.newsTime = newsTime;
	}

	public void setNewsTimeLong(long newsTimeLong) {
		this.newsTimeLong = newsTimeLong;
	}

	public void setNewsTimeSub(String newsTimeSub) {
		this.newsTimeSub = newsTimeSub;
	}

	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}

	public void setNewsVideoUrl(String newsVideoUrl) {
		this.newsVideoUrl = newsVideoUrl;
	}

	public void setNewspaperOffice(String newspaperOffice) {
		this.newspaperOffice = newspaperOffice;
	}

	/**
	 * Copies the raw newsDetailUrl, not the address built by getNewsDetailUrl, and leaves out
	 * newsId, reader time, ext, save type and the index.
	 */
	public DBInfo toDBInfo() {
		DBInfo info = new DBInfo();
		info.setNewsBreif(newsBreif);
		info.setNewsImgUrl(newsImgUrl);
		info.setNewsVideoUrl(newsVideoUrl);
		info.setNewsDetailUrl(newsDetailUrl);
		info.setNewspaperOffice(newspaperOffice);
		info.setNewsDate(newsDate);
		info.setNewsTime(newsTime);
		info.setNewsType(newsType);
		return info;
	}

	/**
	 * Maps newsTime, not newsDate, to the publish date, and newsBreif to the title.
	 */
	public NewsInfo toNewsInfo() {
		NewsInfo info = new NewsInfo();
		info.setItemImageStr(newsImgUrl);
		info.setDetailUrl(newsDetailUrl);
		info.setPubDate(newsTime);
		info.setNewsType(newsType);
		info.setItemTitle(newsBreif);
		return info;
	}

	@Override
	public String toString() {
		// Leaves out BrowserHistoryType, the index, newsTimeLong, newsTimeSub and the saved flag.
		return "DBNewsSaveInfo [newsId=" + newsId + ", newsImgUrl="
				+ newsImgUrl + ", newsVideoUrl=" + newsVideoUrl
				+ ", newsDetailUrl=" + newsDetailUrl + ", newsType=" + newsType
				+ ", newsBreif=" + newsBreif + ", newspaperOffice="
				+ newspaperOffice + ", newsDate=" + newsDate + ", newsTime="
				+ newsTime + ", newsReaderTime=" + newsReaderTime
				+ ", newsExt=" + newsExt + ", newsSaveType=" + newsSaveType
				+ "]";
	}

}

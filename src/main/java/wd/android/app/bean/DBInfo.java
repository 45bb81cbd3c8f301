/*
 * Holds one news item as eight strings with matching getters and setters and no logic of its own.
 * DBNewsSaveInfo.toDBInfo fills one by copying its raw fields, so values arrive here exactly as
 * stored there. Setters accept null and getters return whatever was last set.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class DBInfo implements Serializable {
	/**
	 * Unlike the fields in DBNewsSaveInfo, these have no empty-string defaults and start as null.
	 */
	private String newsImgUrl;
	private String newsVideoUrl;
	/**
	 * Receives the raw stored value from toDBInfo, not the full address built by
	 * DBNewsSaveInfo.getNewsDetailUrl.
	 */
	private String newsDetailUrl;
	private String newsType;
	private String newsBreif;
	private String newspaperOffice;
	private String newsDate;
	private String newsTime;

	public String getNewsBreif() {
		return newsBreif;
	}

	public String getNewsDate() {
		return newsDate;
	}

	public String getNewsDetailUrl() {
		return newsDetailUrl;
	}

	public String getNewsImgUrl() {
		return newsImgUrl;
	}

	public String getNewsTime() {
		return newsTime;
	}

	public String getNewsType() {
		return newsType;
	}

	public String getNewsVideoUrl() {
		return newsVideoUrl;
	}

	public String getNewspaperOffice() {
		return newspaperOffice;
	}

	public void setNewsBreif(String newsBreif) {
		this.newsBreif = newsBreif;
	}

	public void setNewsDate(String newsDate) {
		this.newsDate = newsDate;
	}

	public void setNewsDetailUrl(String newsDetailUrl) {
		this.newsDetailUrl = newsDetailUrl;
	}

	public void setNewsImgUrl(String newsImgUrl) {
		this.newsImgUrl = newsImgUrl;
	}

	public void setNewsTime(String newsTime) {
		this.newsTime = newsTime;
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

	@Override
	public String toString() {
		// Unset fields print as the word null.
		return "DBInfo [newsImgUrl=" + newsImgUrl + ", newsVideoUrl="
				+ newsVideoUrl + ", newsDetailUrl=" + newsDetailUrl
				+ ", newsType=" + newsType + ", newsBreif=" + newsBreif
				+ ", newspaperOffice=" + newspaperOffice + ", newsData="
				+ newsDate + ", newsTime=" + newsTime + "]";
	}

}

/*
 * Serializable bean carrying one live channel's display text (title, brief, liveImg, liveTitle,
 * channelLogo) and a set of address strings (liveUrl, newLiveUrl, p2pUrl, epg24Url, tjLiveUrl,
 * tjNewsUrl, epgUrl). Every accessor reads or writes its field directly with no checks, so unset
 * fields stay null and empty strings pass through unchanged.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

public class LivePathInfo implements Serializable{

	/**
	 * Fixed stream version: changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String title;
	private String brief;
	private String liveImg;
	private String liveTitle;// --频道名称

	private String channelLogo;
	
	/**
	 * liveUrl and newLiveUrl are independent fields; nothing here falls back from one to the other
	 * when either is null.
	 */
	private String liveUrl;
	private String newLiveUrl;				//直播地址
	private String p2pUrl;
	
	private String epg24Url;
	private String tjLiveUrl;
	private String tjNewsUrl;
	private String epgUrl;
	


	public String getBrief() {
		return brief;
	}

	public String getChannelLogo() {
		return channelLogo;
	}

	public String getEpg24Url() {
		return epg24Url;
	}

	public String getEpgUrl() {
		return epgUrl;
	}

	public String getLiveImg() {
		return liveImg;
	}

	public String getLiveTitle() {
		return liveTitle;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public String getNewLiveUrl() {
		return newLiveUrl;
	}

	public String getP2pUrl() {
		return p2pUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getTjLiveUrl() {
		return tjLiveUrl;
	}

	public String getTjNewsUrl() {
		return tjNewsUrl;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setChannelLogo(String channelLogo) {
		this.channelLogo = channelLogo;
	}

	public void setEpg24Url(String epg24Url) {
		this.epg24Url = epg24Url;
	}

	public void setEpgUrl(String epgUrl) {
		this.epgUrl = epgUrl;
	}

	public void setLiveImg(String liveImg) {
		this.liveImg = liveImg;
	}

	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public void setNewLiveUrl(String newLiveUrl) {
		this.newLiveUrl = newLiveUrl;
	}

	public void setP2pUrl(String p2pUrl) {
		this.p2pUrl = p2pUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTjLiveUrl(String tjLiveUrl) {
		this.tjLiveUrl = tjLiveUrl;
	}

	public void setTjNewsUrl(String tjNewsUrl) {
		this.tjNewsUrl = tjNewsUrl;
	}

	@Override
	public String toString() {
		// Lists all twelve fields in declaration order; a null field appears as the text null
		// through string concatenation.
		return "LivePathInfo [title=" + title + ", brief=" + brief
				+ ", liveImg=" + liveImg + ", liveTitle=" + liveTitle
				+ ", channelLogo=" + channelLogo + ", liveUrl=" + liveUrl
				+ ", newLiveUrl=" + newLiveUrl + ", p2pUrl=" + p2pUrl
				+ ", epg24Url=" + epg24Url + ", tjLiveUrl=" + tjLiveUrl
				+ ", tjNewsUrl=" + tjNewsUrl + ", epgUrl=" + epgUrl + "]";
	}

}

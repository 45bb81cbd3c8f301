/*
 * Holds one video hit from a video search and exposes it through the BaseNewsInfo getters,
 * choosing the video card layouts. The publish time is returned raw as the date and converted by
 * TimeUtils as the time. guid serves as the playback ID, and the H5 detail link is built by
 * prefixing the item ID. getDBInfo copies these derived values into a new DBInfo record, putting
 * the title in the brief slot and the item ID in the detail-URL slot.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;
import wd.android.app.ui.utils.TimeUtils;

//视频新闻详情
public class SearchVedioDetailInfo extends BaseNewsInfo{
	private String itemTitle;//元素的标题 
	private String detailUrl;//H5详情页
	private NewsImage itemImage;//元素的图片
	private String brief;//摘要
	private String pubTime;//发布时间
	private String videoLength;//视频时长
	private String guid;
	private String itemID;
	private String itemType;
	private String keywords;//关键词
	private String channel;

	public String getBrief() {
		return brief;
	}

	public String getChannel() {
		return channel;
	}

	@Override
	public DBInfo getDBInfo() {
		DBInfo db = new DBInfo();
		// The record's brief slot takes the title. The brief field itself is reachable only
		// through getNewsBrief and getBrief.
		db.setNewsBreif(itemTitle);
		db.setNewsDate(getNewsDate());
		db.setNewsTime(getNewsTime());
		// Stores the bare item ID here, not the prefixed link that getNewsDetailUrl returns.
		db.setNewsDetailUrl(getNewsID());
		db.setNewsImgUrl(getNewsImageUrl());
		db.setNewsType(getNewsTypeAndCategory());
		db.setNewsVideoUrl(getNewsVideoID());
		return db;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getGuid() {
		return guid;
	}

	public String getItemID() {
		return itemID;
	}

	public NewsImage getItemImage() {
		return itemImage;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public String getItemType() {
		return itemType;
	}

	public String getKeywords() {
		return keywords;
	}

	@Override
	public String getNewsBrief() {
		return brief;
	}

	@Override
	public NewsCardType getNewsCardType() {
		// SEARCH_VEDIO needs both a non-null image and a non-empty imgUrl1. Otherwise the no-image
		// video card is used.
		return itemImage!=null && !TextUtils.isEmpty(itemImage.imgUrl1) ? NewsCardType.SEARCH_VEDIO : NewsCardType.SEARCH_VEDIO_NOIMAGE;
	}

	@Override
	public String getNewsDate() {
		return pubTime;
	}

	/*
	*返回H5详情页链接（拼接！）
	*/
	@Override
	public String getNewsDetailUrl() {
		// There is no null check, so a null itemID produces the prefix followed by "null".
		return UrlData.newsDetailPreUrl+itemID;
	}

	@Override
	public String getNewsID() {
		return itemID;
	}

	@Override
	public String getNewsImageUrl() {
		// Only a null itemImage falls back to the base class. An image whose imgUrl1 is empty
		// returns that empty value.
		return null==itemImage?super.getNewsImageUrl():itemImage.imgUrl1;
	}

	@Override
	public String getNewsSpecialUrl() {
		return detailUrl;
	}

	@Override
	public String getNewsTime() {
		// Converts pubTime through TimeUtils.getTimeStamp, whereas getNewsDate and getPubTime
		// return it as received.
		return TimeUtils.getTimeStamp(pubTime);
	}

	@Override
	public String getNewsTitle() {
		return itemTitle;
	}

	@Override
	public String getNewsType() {
		return itemType;
	}

	/*
	*获取新闻详情的播放ID
	* */
	@Override
	public String getNewsVideoID() {
		return guid;
	}

	//获取发布时间
	public String getPubTime() {
		return pubTime;
	}

	public String getVideoLength(){return videoLength;}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setGuid(String guid){this.guid=guid;}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public void setItemImage(NewsImage itemImage) {
		this.itemImage = itemImage;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	@Override
	public String toString() {
		return "SearchVedioDetailInfo" +
				"{itemTitle='" + itemTitle + '\'' +
				", detailUrl='" + detailUrl + '\'' +
				", itemImage=" + itemImage +
				", brief='" + brief + '\'' +
				", pubTime='" + pubTime + '\'' +
				", videoLength='" + videoLength + '\'' +
				", guid='" + guid + '\'' +
				", itemID='" + itemID + '\'' +
				", itemType='" + itemType + '\'' +
				", keywords='" + keywords + '\'' +
				", channel='"+ channel +'\''+
				'}';
	}
}

/*
 * Holds one news hit from a text search and adapts it to the BaseNewsInfo getters that the rest of
 * the app reads. Setters fill the raw strings and the NewsImage. The overridden getters then map
 * them: title and brief pass through, the publish time is returned raw as the date and converted
 * by TimeUtils as the time, guid serves as the video ID, and the detail link is built from the
 * item ID. getDBInfo packs those derived values into a new DBInfo record.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;
import wd.android.app.ui.utils.TimeUtils;

public class SearchNewsInfo extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;
	
	private String itemID;
	private String itemTitle;
	private String itemType;
	private String detailUrl;
	private String guid;
	private String pubTime;
	private NewsImage itemImage;
	private String keywords;
	private String category;
	private String videoLength;
	private String source;
	private String brief;//摘要
	private String photoCount;   //图片数量
	private String sub_column_id;
	private String datecheck;
	
	public SearchNewsInfo(){}

	public String getBrief() {
		return brief;
	}

	public String getCategory(){return category;}
	
	@Override
	public DBInfo getDBInfo() {
		DBInfo db = new DBInfo();
		// The record's brief slot receives the title, not the brief field.
		db.setNewsBreif(itemTitle);
		db.setNewsDate(getNewsDate());
		db.setNewsTime(getNewsTime());
		// This slot stores the bare item ID. getNewsDetailUrl forms the full link by prefixing
		// UrlData.newsDetailPreUrl to that same ID.
		db.setNewsDetailUrl(getNewsID());
		db.setNewsImgUrl(getNewsImageUrl());
		db.setNewsType(getNewsTypeAndCategory());
		db.setNewsVideoUrl(getNewsVideoID());
		return db;
	}

	public String getDatecheck() {
		return datecheck;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getGuid(){return guid;}

	public String getItemID() {
		return itemID;
	}

	public NewsImage getItemImage(){return itemImage;}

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
		// The image card is chosen only when an image object exists and its first URL is
		// non-empty. A null image, or one whose imgUrl1 is null or empty, gives SEARCH_NOIMAGE.
		return itemImage!=null && !TextUtils.isEmpty(itemImage.imgUrl1) ? NewsCardType.SEARCH : NewsCardType.SEARCH_NOIMAGE;
	}

	@Override
	public String getNewsDate() {
		return pubTime;
	}

	@Override
	public String getNewsDetailUrl() {
		// Plain concatenation with no null check, so a null itemID yields the prefix followed by
		// the text "null".
		return UrlData.newsDetailPreUrl+itemID;
	}

	@Override
	public String getNewsID() {
		return itemID;
	}

	@Override
	public String getNewsImageUrl() {
		// Falls back to the base class only when itemImage is null. An image object with an empty
		// imgUrl1 returns that empty value, so this can be empty while getNewsCardType reports no
		// image.
		return itemImage!=null?itemImage.imgUrl1:super.getNewsImageUrl();
	}

	@Override
	public String getNewsSpecialUrl(){return detailUrl;}

	@Override
	public String getNewsTime() {
		// getNewsDate returns pubTime as received, while this passes it through
		// TimeUtils.getTimeStamp.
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

	// 视频等功能使用guid作为ID
	@Override
	public String getNewsVideoID() {
		return guid;
	}

	public String getPhotoCount(){return photoCount;}

	public String getPubTime() {
		return pubTime;
	}

	public String getSource(){return source;}

	public String getSub_column_id() {
		return sub_column_id;
	}

	public String getVideoLength(){return videoLength;}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setCategory(String category){this.category=category;}
	
	public void setDatecheck(String datecheck) {
		this.datecheck = datecheck;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setGuid(String guid){this.guid=guid;}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public void setItemImage(NewsImage itemImage){this.itemImage=itemImage;}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setPhotoCount(String photoCount){this.photoCount=photoCount;}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setSource(String source){this.source=source;}

	public void setSub_column_id(String sub_column_id) {
		this.sub_column_id = sub_column_id;
	}

	public void setVideoLength(String videoLength){this.videoLength=videoLength;}

	@Override
	public String toString() {
		return "SearchNewsInfo [itemID=" + itemID + ", itemTitle=" + itemTitle
				+ ", itemType=" + itemType + ", detailUrl=" + detailUrl
				+ ", guid=" + guid + ", pubTime=" + pubTime
				+ ", itemImage=" + itemImage + ", keywords=" + keywords
				+ ", category=" + category + ", videoLength=" + videoLength
				+ ", source=" + source + ", brief=" + brief
				+ ", photoCount=" + photoCount + ", sub_column_id="
				+ sub_column_id + ", datecheck=" + datecheck + "]";
	}
	
}

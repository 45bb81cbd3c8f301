/*
 * Adapts one news list item, parsed into string fields plus a NewsImage, to the BaseNewsInfo
 * accessors that the rest of the app reads. The overridden getters map the base concepts onto item
 * fields: title from itemTitle, ID from itemID, time from pubDate and video from videoPlayID.
 * getNewsDate and getNewsDetailUrl branch on the type string from getNewsTypeAndCategory.
 * getDBInfo packs several of these getters into a DBInfo record. The plain getters and setters
 * expose each raw field unchanged.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;
import wd.android.app.ui.utils.TimeUtils;

public class NewsInfoN extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;

	private String pubDate;
	private String detailUrl;
	private String itemID;
	private String tagDesc;
	private String allow_praise;
	private String itemType;
	private String videoPlayID;
	private String photoCount;
	private String imageNum;
	private String commentNum;
	private String allow_share;
	private String num;
	private String operate_time;
	private String videoLength;
	private String allow_comment;
	private String itemBrief;
	private String itemTitle;
	private String tagColor;
	private String brief;

	private NewsImage itemImage;

	public String getAllow_comment() {
		return allow_comment;
	}

	public String getAllow_praise() {
		return allow_praise;
	}

	public String getAllow_share() {
		return allow_share;
	}

	public String getBrief() {
		return brief;
	}

	public String getCommentNum() {
		return commentNum;
	}

	@Override
	public DBInfo getDBInfo() {
		// A new DBInfo is built on each call. The brief slot gets itemTitle rather than brief. The
		// detail-URL slot gets the raw itemID from getNewsID, not the URL that getNewsDetailUrl
		// builds.
		DBInfo dbInfo = new DBInfo();

		dbInfo.setNewsBreif(itemTitle);
		dbInfo.setNewsDate(getNewsDate());
		dbInfo.setNewsTime(getNewsTime());
		dbInfo.setNewsDetailUrl(getNewsID());
		dbInfo.setNewsImgUrl(getNewsImageUrl());
		dbInfo.setNewsVideoUrl(getNewsVideoID());
		dbInfo.setNewsType(getNewsTypeAndCategory());

		return dbInfo;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getImageNum() {
		return imageNum;
	}

	public String getItemBrief() {
		return itemBrief;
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

	@Override
	public String getNewsBrief() {
		return brief;
	}

	@Override
	public NewsCardType getNewsCardType() {
		// Starts as NEWS_NOIMAGE and becomes NEWS only when itemImage exists and its imgUrl1 is
		// neither null nor empty, so an image object with imgUrl1 = "" still yields the no-image
		// card.
		NewsCardType type = NewsCardType.NEWS_NOIMAGE;

		if (itemImage != null && !TextUtils.isEmpty(itemImage.imgUrl1)) {
			type = NewsCardType.NEWS;
		}

		return type;
	}

	/* IT和专题类数据直接使用operate_time，其他类型由pubDate转换得到日期 */
	@Override
	public String getNewsDate() {
		// The type string must be non-null, because equals is called on it directly.
		String newsType = getNewsTypeAndCategory();
		String newsDate;
		// For it_flag, classtopic_flag and listtopic_flag, operate_time is returned unchanged; any
		// other type passes pubDate through TimeUtils.getDate.
		if (newsType.equals("it_flag")
				|| newsType.equals("classtopic_flag")
				|| newsType.equals("listtopic_flag")) {
			newsDate = getOperate_time();
		} else {
			newsDate = TimeUtils.getDate(getPubDate());
		}
		return newsDate;
	}

	@Override
	public String getNewsDetailUrl() {
		// 是IT模块的列表
		String newsType = getNewsTypeAndCategory();
		// Only it_flag builds a query URL: itemID "42" gives it_message_list_url + "?id=42". Every
		// other type appends the ID directly, giving newsDetailPreUrl + "42". A null itemID is
		// concatenated as the text null.
		if (newsType.equals("it_flag")) {
			return UrlData.it_message_list_url + "?id=" + itemID;
		} else {
			return UrlData.newsDetailPreUrl + itemID;
		}
	}

	@Override
	public String getNewsID() {
		return itemID;
	}

	@Override
	public String getNewsImageUrl() {
		// Falls back to the base class only when itemImage is null. An image that is present but
		// has a null or empty imgUrl1 returns that value, although getNewsCardType treats an empty
		// URL as no image.
		return itemImage != null ? itemImage.imgUrl1 : super.getNewsImageUrl();
	}

	@Override
	public String getNewsSpecialUrl() {
		return detailUrl;
	}

	@Override
	public String getNewsTime() {
		// Returns pubDate raw, while getNewsDate formats the same field for most types.
		return pubDate;
	}

	@Override
	public String getNewsTitle() {
		return itemTitle;
	}

	@Override
	public String getNewsType() {
		return itemType;
	}

	@Override
	public String getNewsVideoID() {
		return videoPlayID;
	}

	public String getNum() {
		return num;
	}

	public String getOperate_time() {
		return operate_time;
	}

	public String getPhotoCount() {
		return photoCount;
	}

	public String getPubDate() {
		return pubDate;
	}

	public String getTagColor() {
		return tagColor;
	}

	public String getTagDesc() {
		return tagDesc;
	}

	public String getVideoLength() {
		return videoLength;
	}

	public String getVideoPlayID() {
		return videoPlayID;
	}

	public void setAllow_comment(String allow_comment) {
		this.allow_comment = allow_comment;
	}

	public void setAllow_praise(String allow_praise) {
		this.allow_praise = allow_praise;
	}

	public void setAllow_share(String allow_share) {
		this.allow_share = allow_share;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setImageNum(String imageNum) {
		this.imageNum = imageNum;
	}

	public void setItemBrief(String itemBrief) {
		this.itemBrief = itemBrief;
	}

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

	public void setNum(String num) {
		this.num = num;
	}

	public void setOperate_time(String operate_time) {
		this.operate_time = operate_time;
	}

	public void setPhotoCount(String photoCount) {
		this.photoCount = photoCount;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}

	public void setTagDesc(String tagDesc) {
		this.tagDesc = tagDesc;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	public void setVideoPlayID(String videoPlayID) {
		this.videoPlayID = videoPlayID;
	}

	@Override
	public String toString() {
		// Prints every field, with itemImage rendered through its own toString.
		return "NewsInfoN [pubDate=" + pubDate + ", detailUrl=" + detailUrl
				+ ", itemID=" + itemID + ", tagDesc=" + tagDesc
				+ ", allow_praise=" + allow_praise + ", itemType=" + itemType
				+ ", videoPlayID=" + videoPlayID + ", photoCount="
				+ photoCount + ", imageNum=" + imageNum + ", commentNum="
				+ commentNum + ", allow_share=" + allow_share + ", num=" + num
				+ ", operate_time=" + operate_time + ", videoLength="
				+ videoLength + ", allow_comment=" + allow_comment
				+ ", itemBrief=" + itemBrief + ", itemTitle=" + itemTitle
				+ ", brief=" + brief + ", itemImage=" + itemImage
				+ ", tagColor=" + tagColor + "]";
	}

}

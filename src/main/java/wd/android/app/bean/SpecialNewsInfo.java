/*
 * Represents one news item inside a special topic and adapts it to the BaseNewsInfo getters. Its
 * topic, forum, tag, permission and counter fields are all kept as raw Strings. Unlike the search
 * beans, the date is derived from pubDate through TimeUtils.getDate, the time returns pubDate
 * unchanged, and the video ID comes from videoPlayID. getNewsCardType picks the special card with
 * or without an image, and getDBInfo packs the derived values into a new DBInfo record.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;
import wd.android.app.ui.utils.TimeUtils;

public class SpecialNewsInfo extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;

	private String pubDate;         //发布时间
	private String topicid;         //id
	private String topictitle;      //所属专题名称
	private String itemID;          //栏目或者内容id
	private String forumid;         //所属讨论区id
	private String tagDesc;         //新闻标记名称
	/**
	 * Kept as a String, and nothing in this class converts it to a boolean, so each caller
	 * interprets it; the same holds for allow_share and allow_comment.
	 */
	private String allow_praise;    //是否允许点赞
	private String forumtitle;      //所属标签名称
	private String itemType;        //item类型
	private String videoPlayID;     //视频播放ID
	/**
	 * photoCount and imageNum are separate fields with no link between them in this class, so
	 * setting one leaves the other unchanged.
	 */
	private String photoCount;      //图片数量
	private String imageNum;        // 图片的数量
	private String commentNum;      //评论数
	private String allow_share;     //允许分享
	private String num;
	private String videoLength;     //视频时长
	private String allow_comment;   //是否允许评论
	/**
	 * itemBrief is exposed only through its own getter; getNewsBrief returns brief instead.
	 */
	private String itemBrief;
	private String itemTitle;       //专题新闻标题
	private String brief;           //摘要
	private NewsImage itemImage;
	private String tagColor;        //新闻标记标签颜色
	/**
	 * Returned by getNewsSpecialUrl. getNewsDetailUrl ignores this field and builds its link from
	 * itemID.
	 */
	private String detailUrl;      // 该条新闻的详情页url

	public SpecialNewsInfo() {
	}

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
		DBInfo db = new DBInfo();
		// The record's brief slot gets the title, and the detail-URL slot below gets the bare
		// itemID rather than a full link.
		db.setNewsBreif(itemTitle);
		db.setNewsImgUrl(getNewsImageUrl());
		db.setNewsDetailUrl(getNewsID());
		db.setNewsTime(getNewsTime());
		db.setNewsDate(getNewsDate());
		// This goes through getNewsVideoID, so the record holds videoPlayID.
		db.setNewsVideoUrl(getNewsVideoID());
		db.setNewsType(getNewsTypeAndCategory());
		return db;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getForumid() {
		return forumid;
	}

	public String getForumtitle() {
		return forumtitle;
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

	//指定新闻卡片显示样式
	@Override
	public NewsCardType getNewsCardType() {
		// The special card needs a non-null image with a non-empty imgUrl1. A missing image or an
		// empty first URL gives SPECIAL_NOIMAGE.
		return itemImage!=null && !TextUtils.isEmpty(itemImage.imgUrl1) ? NewsCardType.SPECIAL : NewsCardType.SPECIAL_NOIMAGE;
	}


	@Override
	public String getNewsDate() {
		// Formats pubDate with TimeUtils.getDate, whereas getPubDate returns the raw value.
		return TimeUtils.getDate(pubDate);
	}

	@Override
	public String getNewsDetailUrl() {
		// Concatenates without a null check, so a null itemID yields the prefix followed by
		// "null".
		return UrlData.newsDetailPreUrl+itemID;
	}

	@Override
	public String getNewsID() {
		return itemID;
	}

	@Override
	public String getNewsImageUrl() {
		// Only a null itemImage defers to the base class. An existing image with an empty imgUrl1
		// returns that empty value, even though getNewsCardType then picks SPECIAL_NOIMAGE.
		return itemImage!=null?itemImage.imgUrl1:super.getNewsImageUrl();
	}

	@Override
	public String getNewsSpecialUrl(){
		return detailUrl;
	}

	@Override
	public String getNewsTime() {
		// Returns pubDate unchanged, the same string that getNewsDate formats, so both time and
		// date here come from one field.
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

	public String getTopicid() {
		return topicid;
	}

	public String getTopictitle() {
		return topictitle;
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

	public void setForumid(String forumid) {
		this.forumid = forumid;
	}

	public void setForumtitle(String forumtitle) {
		this.forumtitle = forumtitle;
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

	public void setTopicid(String topicid) {
		this.topicid = topicid;
	}

	public void setTopictitle(String topictitle) {
		this.topictitle = topictitle;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	public void setVideoPlayID(String videoPlayID) {
		this.videoPlayID = videoPlayID;
	}

	@Override
	public String toString() {
		// Lists all 23 fields, with detailUrl placed second rather than in declaration order.
		return "SpecialNewsInfo [pubDate=" + pubDate + ", detailUrl=" + detailUrl + ", topicid=" + topicid
				+ ", topictitle=" + topictitle + ", itemID=" + itemID + ", forumid=" + forumid + ", tagDesc="
				+ tagDesc + ", allow_praise=" + allow_praise + ", forumtitle=" + forumtitle + ", itemType=" + itemType
				+ ", videoPlayID=" + videoPlayID + ", photoCount=" + photoCount + ", imageNum=" + imageNum
				+ ", commentNum=" + commentNum + ", allow_share=" + allow_share + ", num=" + num + ", videoLength="
				+ videoLength + ", allow_comment=" + allow_comment + ", itemBrief=" + itemBrief + ", itemTitle="
				+ itemTitle + ", brief=" + brief + ", itemImage=" + itemImage + ", tagColor=" + tagColor + "]";
	}

}

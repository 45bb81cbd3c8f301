/*
 * A serializable bean holding one image item's fields exactly as received, all eighteen of them
 * Strings, including counts and permission flags. Setters assign without checks, every field is
 * null until set, and toString prints all of them in declaration order.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class BigImage implements Serializable{
	
	/**
	 * Changing this value makes data serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String detailUrl;
	private String pubDate;
	private String itemID;
	private String tagDesc;
	/**
	 * The allow_* fields are text rather than booleans, so any check against them must compare
	 * strings and handle null.
	 */
	private String allow_praise;
	private String itemType;
	private String videoPlayID;
	/**
	 * photoCount, commentNum, num and videoLength are text too; a value such as "12" must be
	 * parsed before arithmetic, and parsing fails on null or non-numeric input.
	 */
	private String photoCount;
	private String commentNum;
	private String allow_share;
	private String num;
	private String videoLength;
	private String allow_comment;
	private String itemBrief;
	private String itemTitle;
	private String itemImage;
	private String brief;
	private String tagColor;
	/**
	 * Accessor names keep the underscores of their fields, so getAllow_comment pairs with
	 * setAllow_comment.
	 */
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
	public String getDetailUrl() {
		return detailUrl;
	}
	public String getItemBrief() {
		return itemBrief;
	}
	public String getItemID() {
		return itemID;
	}
	public String getItemImage() {
		return itemImage;
	}
	public String getItemTitle() {
		return itemTitle;
	}
	public String getItemType() {
		return itemType;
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
	/**
	 * Stores the URL as given; nothing is checked or normalised here.
	 */
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	
	public void setItemBrief(String itemBrief) {
		this.itemBrief = itemBrief;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public void setItemImage(String itemImage) {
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
	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}
	/**
	 * Like the other setters, a null argument replaces the stored value with null.
	 */
	public void setVideoPlayID(String videoPlayID) {
		this.videoPlayID = videoPlayID;
	}
	
	@Override
	public String toString() {
		// Fields are joined as name=value pairs with commas and no brackets; a null field prints
		// as the text null.
		return "detailUrl="+detailUrl+",pubDate="+pubDate+",itemID="+itemID+",tagDesc="+tagDesc+",allow_praise="+allow_praise+",itemType="+itemType
				+",videoPlayID="+videoPlayID+",photoCount="+photoCount+",commentNum="+commentNum+",allow_share="+allow_share+",num="+num+",videoLength="+videoLength
				+",allow_comment="+allow_comment+",itemBrief="+itemBrief+",itemTitle="+itemTitle+",itemImage="+itemImage+",brief="+brief+",tagColor="+tagColor;
	}
	
}

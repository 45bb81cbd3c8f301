/*
 * Holds one timeline news item as string fields plus a NewsImage and adapts it to BaseNewsInfo
 * through overrides. The title, type, ID and video getters return raw fields, while the date,
 * detail URL, image URL and card type are derived from them. getDBInfo builds its DBInfo by
 * calling those overridden getters, so changing a getter also changes what is stored. Fields are
 * filled only through the setters, so each derived value reflects whatever was last set.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.global.UrlData;
import wd.android.app.ui.utils.TimeUtils;

public class TimeLineNewsInfo extends BaseNewsInfo
{
	private static final long serialVersionUID = 1L;
	
	private String detailUrl;// 新闻详情页url
	private String pubDate;// 新闻发布时间
	private String itemID;
	private String tagDesc;//标签描述
	private String allow_praise;//是否允许点赞
	private String itemType;// 新闻类型
	private String videoPlayID;//视频播放id
	private String photoCount;// 图集
	private String commentNum;//评论数
	private String allow_share;//是否允许分享
	private String num;
	private String videoLength;//视频长度
	private String allow_comment;//是否评论
	private String itemTitle;// 新闻标题
	/**
	 * A null value selects NEWS_NOIMAGE in getNewsCardType and the superclass image URL in
	 * getNewsImageUrl.
	 */
	private NewsImage itemImage;// 新闻图片,只使用imgUrl1
	private String brief;// 简介
	private String tagColor;//标签颜色
	
	public String getAllow_comment()
	{
		return allow_comment;
	}
	
	public String getAllow_praise()
	{
		return allow_praise;
	}
	
	public String getAllow_share()
	{
		return allow_share;
	}
	
	public String getBrief()
	{
		return brief;
	}
	
	public String getCommentNum()
	{
		return commentNum;
	}
	
	/**
	 * Goes through the overridden getters rather than the raw fields, so the stored date is the
	 * TimeUtils form of pubDate, the time is pubDate unchanged, and the image URL follows the same
	 * null fallback as getNewsImageUrl; a new DBInfo is built on each call.
	 */
	@Override
	public DBInfo getDBInfo()
	{
		DBInfo dbInfo = new DBInfo();
		
		dbInfo.setNewsBreif(itemTitle);
		dbInfo.setNewsDate(getNewsDate());
		dbInfo.setNewsTime(getNewsTime());
		dbInfo.setNewsDetailUrl(getNewsID());
		dbInfo.setNewsVideoUrl(getNewsVideoID());
		dbInfo.setNewsImgUrl(getNewsImageUrl());
		dbInfo.setNewsType(getNewsTypeAndCategory());
		
		return dbInfo;
	}
	
	public String getDetailUrl()
	{
		return detailUrl;
	}
	
	public String getItemID()
	{
		return itemID;
	}
	
	public NewsImage getItemImage()
	{
		return itemImage;
	}
	
	public String getItemTitle()
	{
		return itemTitle;
	}
	
	public String getItemType()
	{
		return itemType;
	}
	
	@Override
	public String getNewsBrief()
	{
		return brief;
	}
	
	/**
	 * NEWS needs both a non-null itemImage and an imgUrl1 that is neither null nor empty; for
	 * example, an itemImage whose imgUrl1 is "" gives NEWS_NOIMAGE.
	 */
	@Override
	public NewsCardType getNewsCardType()
	{
		if (itemImage != null && !TextUtils.isEmpty(itemImage.imgUrl1))
		{
			return NewsCardType.NEWS;
		}
		else
		{
			return NewsCardType.NEWS_NOIMAGE;
		}
	}
	
	/**
	 * Passes pubDate to TimeUtils.getDate, whereas getNewsTime returns the same pubDate without
	 * conversion.
	 */
	@Override
	public String getNewsDate()
	{
		return TimeUtils.getDate(pubDate);
	}
	
	/**
	 * Built from the UrlData prefix and itemID, not from detailUrl; a null itemID is appended as
	 * the text null.
	 */
	@Override
	public String getNewsDetailUrl()
	{
		return UrlData.newsDetailPreUrl + itemID;
	}
	
	@Override
	public String getNewsID()
	{
		return itemID;
	}
	
	/**
	 * Falls back to the superclass only when itemImage is null; a non-null itemImage with an empty
	 * imgUrl1 returns that empty value even though getNewsCardType reports NEWS_NOIMAGE.
	 */
	@Override
	public String getNewsImageUrl()
	{
		return itemImage != null ? itemImage.imgUrl1 : super.getNewsImageUrl();
	}
	
	/**
	 * Returns detailUrl unchanged, unlike getNewsDetailUrl, which derives its URL from itemID.
	 */
	@Override
	public String getNewsSpecialUrl()
	{
		return detailUrl;
	}
	
	/** 新闻发布时间 */
	@Override
	public String getNewsTime()
	{
		return pubDate;
	}
	
	@Override
	public String getNewsTitle()
	{
		return itemTitle;
	}
	
	@Override
	public String getNewsType()
	{
		return itemType;
	}
	
	@Override
	public String getNewsVideoID()
	{
		return videoPlayID;
	}
	
	public String getNum()
	{
		return num;
	}
	
	public String getPhotoCount()
	{
		return photoCount;
	}
	
	public String getPubDate()
	{
		return pubDate;
	}
	
	public String getTagColor()
	{
		return tagColor;
	}
	
	public String getTagDesc()
	{
		return tagDesc;
	}
	
	public String getVideoLength()
	{
		return videoLength;
	}
	
	public String getVideoPlayID()
	{
		return videoPlayID;
	}
	
	public void setAllow_comment(String allow_comment)
	{
		this.allow_comment = allow_comment;
	}
	
	public void setAllow_praise(String allow_praise)
	{
		this.allow_praise = allow_praise;
	}
	
	public void setAllow_share(String allow_share)
	{
		this.allow_share = allow_share;
	}
	
	public void setBrief(String brief)
	{
		this.brief = brief;
	}
	
	public void setCommentNum(String commentNum)
	{
		this.commentNum = commentNum;
	}
	
	public void setDetailUrl(String detailUrl)
	{
		this.detailUrl = detailUrl;
	}
	
	public void setItemID(String itemID)
	{
		this.itemID = itemID;
	}
	
	public void setItemImage(NewsImage itemImage)
	{
		this.itemImage = itemImage;
	}
	
	public void setItemTitle(String itemTitle)
	{
		this.itemTitle = itemTitle;
	}
	
	public void setItemType(String itemType)
	{
		this.itemType = itemType;
	}
	
	public void setNum(String num)
	{
		this.num = num;
	}
	
	public void setPhotoCount(String photoCount)
	{
		this.photoCount = photoCount;
	}
	
	public void setPubDate(String pubDate)
	{
		this.pubDate = pubDate;
	}
	
	public void setTagColor(String tagColor)
	{
		this.tagColor = tagColor;
	}
	
	public void setTagDesc(String tagDesc)
	{
		this.tagDesc = tagDesc;
	}
	
	public void setVideoLength(String videoLength)
	{
		this.videoLength = videoLength;
	}
	
	public void setVideoPlayID(String videoPlayID)
	{
		this.videoPlayID = videoPlayID;
	}
	
	/**
	 * itemImage appears through its own toString.
	 */
	@Override
	public String toString()
	{
		return "TimeLineNewsInfo [detailUrl=" + detailUrl + ", pubDate=" + pubDate + ", itemID=" + itemID + ", tagDesc="
				+ tagDesc + ", allow_praise=" + allow_praise + ", itemType=" + itemType + ", videoPlayID=" + videoPlayID
				+ ", photoCount=" + photoCount + ", commentNum=" + commentNum + ", allow_share=" + allow_share + ", num="
				+ num + ", videoLength=" + videoLength + ", allow_comment=" + allow_comment + ", itemTitle=" + itemTitle
				+ ", itemImage=" + itemImage + ", brief=" + brief + ", tagColor=" + tagColor + "]";
	}
}

/*
 * Holds one video entry as string fields plus a WatchTVPositionType, filled through setters and
 * read through getters. toDbInfo turns the entry into the same DBInfo type that TimeLineNewsInfo
 * produces, copying the title, image, play ID and publish time. The position type is the only
 * field with a default and the only one left out of toString.
 */
package wd.android.app.bean;

import java.io.Serializable;

import wd.android.app.ui.utils.TimeUtils;

public class TvVideoInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	/** 发布时间 */
	private String pubDate;
	/** 视频地址url */
	private String videoUrl;
	/** 视频标题 */
	private String videoTitle;
	/** 视频播放ID */
	private String videoPlayID;
	/** 视频类型 */
	private String videoType;
	/** 视频标签 */
	private String videoTag;
	/** 评论数 */
	private String commentNum;
	/** 封面图 */
	private String videoImage;
	
	private String templateType;
	
	private String num;
	private String videoID;
	private String videoPageId;
	private String videoLength;
	private String brief;
	/**
	 * Starts as TOP, so an entry whose setter is never called reports TOP rather than null.
	 */
	private WatchTVPositionType mWatchTVPositionType = WatchTVPositionType.TOP;
	
	public String getBrief()
	{
		return brief;
	}
	
	public String getCommentNum()
	{
		return commentNum;
	}
	
	public String getNum()
	{
		return num;
	}
	
	public String getPubDate()
	{
		return pubDate;
	}
	
	public String getTemplateType()
	{
		return templateType;
	}
	
	public String getVideoID()
	{
		return videoID;
	}
	
	public String getVideoImage()
	{
		return videoImage;
	}
	
	public String getVideoLength()
	{
		return videoLength;
	}
	
	public String getVideoPageId()
	{
		return videoPageId;
	}
	
	public String getVideoPlayID()
	{
		return videoPlayID;
	}
	
	public String getVideoTag()
	{
		return videoTag;
	}
	
	public String getVideoTitle()
	{
		return videoTitle;
	}
	
	public String getVideoType()
	{
		return videoType;
	}
	
	public String getVideoUrl()
	{
		return videoUrl;
	}
	
	public WatchTVPositionType getWatchTVPositionType()
	{
		return mWatchTVPositionType;
	}
	
	public void setBrief(String brief)
	{
		this.brief = brief;
	}
	
	public void setCommentNum(String commentNum)
	{
		this.commentNum = commentNum;
	}
	
	public void setNum(String num)
	{
		this.num = num;
	}
	
	public void setPubDate(String pubDate)
	{
		this.pubDate = pubDate;
	}
	
	public void setTemplateType(String templateType)
	{
		this.templateType = templateType;
	}
	
	public void setVideoID(String videoID)
	{
		this.videoID = videoID;
	}
	
	public void setVideoImage(String videoImage)
	{
		this.videoImage = videoImage;
	}
	
	public void setVideoLength(String videoLength)
	{
		this.videoLength = videoLength;
	}
	
	public void setVideoPageId(String videoPageId)
	{
		this.videoPageId = videoPageId;
	}
	
	public void setVideoPlayID(String videoPlayID)
	{
		this.videoPlayID = videoPlayID;
	}
	
	public void setVideoTag(String videoTag)
	{
		this.videoTag = videoTag;
	}
	
	public void setVideoTitle(String videoTitle)
	{
		this.videoTitle = videoTitle;
	}
	
	public void setVideoType(String videoType)
	{
		this.videoType = videoType;
	}
	
	public void setVideoUrl(String videoUrl)
	{
		this.videoUrl = videoUrl;
	}
	
	public void setWatchTVPositionType(WatchTVPositionType mWatchTVPositionType)
	{
		this.mWatchTVPositionType = mWatchTVPositionType;
	}
	
	/**
	 * Maps videoTitle to the brief, videoImage to the image URL, videoPlayID to the video URL
	 * slot, and pubDate both to the time as-is and to the date through TimeUtils.getDate. The type
	 * and detail URL are not set here, and a fresh DBInfo is built on each call.
	 */
	public DBInfo toDbInfo()
	{
		DBInfo dbInfo = new DBInfo();
		
		dbInfo.setNewsBreif(videoTitle);
		dbInfo.setNewsImgUrl(videoImage);
		dbInfo.setNewsVideoUrl(videoPlayID);
		dbInfo.setNewsTime(pubDate);
		dbInfo.setNewsDate(TimeUtils.getDate(pubDate));
		
		return dbInfo;
	}
	
	/**
	 * Leaves out mWatchTVPositionType, so two entries that differ only in position print the same.
	 */
	@Override
	public String toString()
	{
		return "TvVideoInfo [pubDate=" + pubDate + ", videoUrl=" + videoUrl + ", videoTitle=" + videoTitle
		        + ", videoPlayID=" + videoPlayID + ", videoType=" + videoType + ", videoTag=" + videoTag
		        + ", commentNum=" + commentNum + ", videoImage=" + videoImage + ", templateType=" + templateType
		        + ", num=" + num + ", videoID=" + videoID + ", videoPageId=" + videoPageId + ", videoLength="
		        + videoLength + ", brief=" + brief + "]";
	}
}

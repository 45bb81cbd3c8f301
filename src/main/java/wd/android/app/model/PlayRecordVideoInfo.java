/*
 * Serializable record of one played video. It combines the file location, display metadata, the
 * play date split into separate day, month and year values, the total and current play position,
 * and a selection marker. Every member is a plain getter or setter, so no field is derived from
 * another and none is checked against another. The fixed serialVersionUID keeps instances written
 * by Java serialization readable while the field set is unchanged.
 */
package wd.android.app.model;

import java.io.Serializable;

public class PlayRecordVideoInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String FilePath; // 视频存放绝对路径，即完整的路径名

	private String FileTitle; // 视频的完整文件名

	private String ImgUrl; // 视频的专用图片url路径

	private String FileId; // 视频在DB中的_id属性

	/**
	 * Day, month and year are separate longs with no range check, so the setters accept any value,
	 * including 0 or negatives.
	 */
	private long PlayDay; // 播放的日期

	private long PlayMonth; // 播放的月份

	private long PlayYear; // 播放的年份

	/**
	 * The class enforces no unit, so progress only makes sense if CurrentDuration uses the same
	 * one; for example, 30000 of 60000 means halfway.
	 */
	private long VideoDuration; // 视频播放总时长

	private long CurrentDuration; // 当前播放到的时间点时间

	private String VideoDesp; // 视频描述

	private String VideoSoureType; // 视频来源类型

	private String NetVideoType; // 区别点播和直播,用字段值区分

	/**
	 * Stored as a String, not a boolean, so a check must compare text such as "true"; a null value
	 * matches neither "true" nor "false".
	 */
	private String ChargeFlag; // 地址是否需要鉴权，用字段值区分(ChargeFlag：true鉴权，false 不鉴权)

	private String PlayType; // 是否支持快进

	private String itemType; // (为video)列表标识位（视频列表加载的url的类型）

	private String guid;

	private String itemID;

	private String newsTitle;

	private String timeTitle;

	private String nameTitle;

	private String date;

	/**
	 * pubTime and pubtime are two separate fields that differ only in case. getpubTime and
	 * setpubTime touch only pubTime, and getpubtime and setpubtime touch only pubtime, so a value
	 * set through one pair is not seen through the other.
	 */
	private String pubTime;

	private String pubtime;

	private String brief;

	private String detailUrl;

	private boolean TodoDel; // 是否选中

	private int imgResId; // 每列表栏的播放图标id

	public String getBrief() {
		return brief;
	}

	public String getChargeFlag() {
		return ChargeFlag;
	}

	public long getCurrentDuration() {
		return CurrentDuration;
	}

	public String getDate() {
		return date;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getFileId() {
		return FileId;
	}

	public String getFilePath() {
		return FilePath;
	}

	public String getFileTitle() {
		return FileTitle;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getItemID() {
		return itemID;
	}

	public String getNameTitle() {
		return nameTitle;
	}

	public String getNetVideoType() {
		return NetVideoType;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public long getPlayDay() {
		return PlayDay;
	}

	public long getPlayMonth() {
		return PlayMonth;
	}

	public String getPlayType() {
		return PlayType;
	}

	public long getPlayYear() {
		return PlayYear;
	}

	public String getTimeTitle() {
		return timeTitle;
	}

	public boolean getTodoDel() {
		return TodoDel;
	}

	public String getVideoDesp() {
		return VideoDesp;
	}

	public long getVideoDuration() {
		return VideoDuration;
	}

	public String getVideoSoureType() {
		return VideoSoureType;
	}

	public String getguid() {
		return guid;
	}

	public int getimgResId() {
		return imgResId;
	}

	public String getitemType() {
		return itemType;
	}

	public String getpubTime() {
		return pubTime;
	}

	public String getpubtime() {
		return pubtime;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setChargeFlag(String chargeFlag) {
		ChargeFlag = chargeFlag;
	}

	/**
	 * Stores the position as given; nothing caps it at VideoDuration or rejects negatives.
	 */
	public void setCurrentDuration(long currentDuration) {
		this.CurrentDuration = currentDuration;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setFileId(String fileid) {
		this.FileId = fileid;
	}

	public void setFilePath(String filePath) {
		this.FilePath = filePath;
	}

	public void setFileTitle(String fileTitle) {
		this.FileTitle = fileTitle;
	}

	public void setImgUrl(String imgUrl) {
		this.ImgUrl = imgUrl;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}

	public void setNetVideoType(String netVideoType) {
		this.NetVideoType = netVideoType;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	/**
	 * The date parts are set one at a time, so the record holds a mixed date until all three
	 * setters have run.
	 */
	public void setPlayDay(long day) {
		this.PlayDay = day;
	}

	public void setPlayMonth(long month) {
		this.PlayMonth = month;
	}

	public void setPlayType(String playType) {
		this.PlayType = playType;
	}

	public void setPlayYear(long year) {
		this.PlayYear = year;
	}

	public void setTimeTitle(String timeTitle) {
		this.timeTitle = timeTitle;
	}

	/**
	 * Only changes this record's marker; no list is touched here.
	 */
	public void setTodoDel(boolean del) {
		this.TodoDel = del;
	}

	public void setVideoDesp(String videoDesp) {
		this.VideoDesp = videoDesp;
	}

	public void setVideoDuration(long videoDuration) {
		this.VideoDuration = videoDuration;
	}

	public void setVideoSoureType(String videoSoureType) {
		this.VideoSoureType = videoSoureType;
	}

	public void setguid(String guid) {
		this.guid = guid;
	}

	public void setimgResId(int imgResId) {
		this.imgResId = imgResId;
	}

	public void setitemType(String itemType) {
		this.itemType = itemType;
	}

	public void setpubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setpubtime(String pubtime) {
		this.pubtime = pubtime;
	}
}

package wd.android.app.bean;

import java.io.Serializable;

public class PlayRecordVideoInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String newsTitle;
	/**
	 * pubtime and pubTime are separate fields that differ only in case, read through getpubtime
	 * and getpubTime, so callers must read the one that was written.
	 */
	private String pubtime;
	private String guid;
	private String pubTime;
	private String itemType;
	private String itemID;
	private String timeTitle;
	private String nameTitle;
	private String detailUrl;
	private String ImgUrl;
	/**
	 * imgResId (an int) and ImgUrl (a string) are stored independently, and neither is derived
	 * from the other.
	 */
	private int imgResId;
	private String brief;
	private String FileTitle;
	private String FileId;
	private String FilePath;
	/**
	 * CurrentDuration and VideoDuration are longs that default to 0; no unit conversion or bound
	 * check between them happens here.
	 */
	private long CurrentDuration;
	private String VideoSoureType;
	private String ChargeFlag;
	private String date;
	private String PlayType;
	private long VideoDuration;
	private String NetVideoType;
	private String VideoDesp;
	/**
	 * The play date is kept as three longs, each 0 until it is set, and nothing checks that they
	 * form a valid date.
	 */
	private long PlayYear;
	private long PlayMonth;
	private long PlayDay;

	/**
	 * Defaults to false, and its getter is named getTodoDel rather than isTodoDel.
	 */
	private boolean TodoDel;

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

	/**
	 * Several accessors keep a lowercase letter after get or set (getguid, getimgResId,
	 * getitemType, getpubtime, getpubTime), so any caller must use these exact names.
	 */
	public String getguid() {
		return guid;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public int getimgResId() {
		return imgResId;
	}

	public String getItemID() {
		return itemID;
	}

	public String getitemType() {
		return itemType;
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

	public String getpubTime() {
		return pubTime;
	}

	public String getpubtime() {
		return pubtime;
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

	public void setBrief(String brief) {
		this.brief = brief;
	}

	/**
	 * Setters for capitalized fields assign without this, which works because each parameter
	 * starts with a lowercase letter and does not shadow the field.
	 */
	public void setChargeFlag(String chargeFlag) {
		ChargeFlag = chargeFlag;
	}

	public void setCurrentDuration(long currentDuration) {
		CurrentDuration = currentDuration;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setFileId(String fileId) {
		FileId = fileId;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public void setFileTitle(String fileTitle) {
		FileTitle = fileTitle;
	}

	public void setguid(String guid) {
		this.guid = guid;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public void setimgResId(int imgResId) {
		this.imgResId = imgResId;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public void setitemType(String itemType) {
		this.itemType = itemType;
	}

	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}

	public void setNetVideoType(String netVideoType) {
		NetVideoType = netVideoType;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public void setPlayDay(long playDay) {
		PlayDay = playDay;
	}

	public void setPlayMonth(long playMonth) {
		PlayMonth = playMonth;
	}

	public void setPlayType(String playType) {
		PlayType = playType;
	}

	public void setPlayYear(long playYear) {
		PlayYear = playYear;
	}

	public void setpubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setpubtime(String pubtime) {
		this.pubtime = pubtime;
	}

	public void setTimeTitle(String timeTitle) {
		this.timeTitle = timeTitle;
	}

	public void setTodoDel(boolean todoDel) {
		TodoDel = todoDel;
	}

	public void setVideoDesp(String videoDesp) {
		VideoDesp = videoDesp;
	}

	public void setVideoDuration(long videoDuration) {
		VideoDuration = videoDuration;
	}

	public void setVideoSoureType(String videoSoureType) {
		VideoSoureType = videoSoureType;
	}
}

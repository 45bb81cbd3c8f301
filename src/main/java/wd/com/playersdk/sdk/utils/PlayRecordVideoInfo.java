/*
 * Serializable record of one played video, kept as plain fields with a getter and setter for each.
 * It holds the path, title and id, type and description, total and current duration, an image by
 * URL or resource id, the play date as year, month and day, play type and charge flag.
 */
package wd.com.playersdk.sdk.utils;

import java.io.Serializable;

public class PlayRecordVideoInfo implements Serializable {

	private String filePath;
	private String fileTitle;
	private String fileId;
	private String videoType;
	private String videoDesp;
	private long videoDuration;
	/**
	 * Both durations are plain longs whose unit and range this class does not fix; each starts at
	 * 0.
	 */
	private long currentDuration;
	private String imgUrl;
	/**
	 * Independent of imgUrl; this class never chooses between the two, and it stays 0 until set.
	 */
	private int imgResId;
	/**
	 * The play date is held as three separate longs, each 0 until its setter runs, not as one date
	 * value.
	 */
	private long playYear;
	private long playDay;
	private long playMonth;
	private String playType;
	/**
	 * Kept as a String with no value set fixed here; it is null until set.
	 */
	private String chargeFlag;

	public String getChargeFlag() {
		return chargeFlag;
	}

	public void setChargeFlag(String chargeFlag) {
		this.chargeFlag = chargeFlag;
	}

	public String getFileTitle() {
		return fileTitle;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public long getCurrentDuration() {
		return currentDuration;
	}

	public void setCurrentDuration(long currentDuration) {
		this.currentDuration = currentDuration;
	}

	public void setFileTitle(String fileTitle) {
		this.fileTitle = fileTitle;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public String getVideoDesp() {
		return videoDesp;
	}

	public void setVideoDesp(String videoDesp) {
		this.videoDesp = videoDesp;
	}

	public long getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(long videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public long getPlayYear() {
		return playYear;
	}

	public void setPlayYear(long playYear) {
		this.playYear = playYear;
	}

	public long getPlayDay() {
		return playDay;
	}

	public void setPlayDay(long playDay) {
		this.playDay = playDay;
	}

	public long getPlayMonth() {
		return playMonth;
	}

	public void setPlayMonth(long playMonth) {
		this.playMonth = playMonth;
	}

	/**
	 * These accessors use a lowercase "img" after get and set, so callers must spell them exactly
	 * this way.
	 */
	public int getimgResId() {
		return imgResId;
	}

	public void setimgResId(int resId) {
		this.imgResId = resId;
	}

	public String getPlayType() {
		return playType;
	}

	public void setPlayType(String playType) {
		this.playType = playType;
	}

}

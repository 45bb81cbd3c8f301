/*
 * Groups play records under one time label, with a count stored on its own. Nothing here computes
 * the count from the list, so the two can differ unless the caller sets both.
 */
package wd.android.app.model;

import java.util.List;

public class VideoPlayRecordByTime {

	private String Time;

	private int timeNumber; // 经过按时间来切割后的多个组的某个组的数量

	/**
	 * Package-private and returned by reference, so edits to the returned list change this group.
	 */
	List<PlayRecordVideoInfo> VideoList;

	public String getTime() {
		return Time;
	}

	public int getTimeNumber() {
		return timeNumber;
	}

	public List<PlayRecordVideoInfo> getVideoList() {
		return VideoList;
	}

	public void setTime(String time) {
		Time = time;
	}

	public void setTimeNumber(int timeNumber) {
		this.timeNumber = timeNumber;
	}

	public void setVideoList(List<PlayRecordVideoInfo> videoList) {
		VideoList = videoList;
	}
}

/*
 * A serializable record for one program entry: a title, start, end and show times as longs, a play
 * type, and two flags. Setters store values as given with no checks, and toDbInfo produces a
 * DBInfo without reading any of these fields.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class BackWatch implements Serializable{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6563894396277604911L;
	private String ptitle;
	private long startTime;
	private long endTime;
	private long showTime;
	private int playType;
	private boolean isYuYue;
	private boolean isNeedNot24HourBackVideo;
	

	public long getEndTime() {
		return endTime;
	}
	public int getPlayType() {
		return playType;
	}
	public String getPtitle() {
		return ptitle;
	}
	public long getShowTime() {
		return showTime;
	}
	public long getStartTime() {
		return startTime;
	}

	public boolean isNeedNot24HourBackVideo() {
		return isNeedNot24HourBackVideo;
	}
	public boolean isYuYue() {
		return isYuYue;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setNeedNot24HourBackVideo(boolean isNeedNot24HourBackVideo) {
		this.isNeedNot24HourBackVideo = isNeedNot24HourBackVideo;
	}
	public void setPlayType(int playType) {
		this.playType = playType;
	}
	public void setPtitle(String ptitle) {
		this.ptitle = ptitle;
	}
	public void setShowTime(long showTime) {
		this.showTime = showTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setYuYue(boolean isYuYue) {
		this.isYuYue = isYuYue;
	}
	@Override
	public String toString() {
		return "BackWatch [ptitle=" + ptitle + ", startTime=" + startTime
				+ ", endTime=" + endTime + ", showTime=" + showTime
				+ ", playType=" + playType + ", isYuYue=" + isYuYue
				+ ", isNeedNot24HourBackVideo=" + isNeedNot24HourBackVideo
				+ "]";
	}
	
	
	/**
	 * Returns a freshly constructed DBInfo; nothing from this entry is copied into it, so each
	 * call yields a separate object.
	 */
	public DBInfo toDbInfo(){
		DBInfo info = new DBInfo();


		return info;

	}
	
	
	
	
	
}

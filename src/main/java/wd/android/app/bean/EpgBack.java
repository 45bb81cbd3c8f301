/*
 * Holds one programme entry of a lookback schedule: a time label, a period label, start and end
 * times, a duration and a playing flag. Setters store values as given; nothing here computes
 * duration from the start and end times or decides the playing flag.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class EpgBack implements Serializable {
	private static final long serialVersionUID = 1L;
	/** 开始时间, */
	private String t;
	/** 上午、中午、下午 */
	private String showTime;
	/** 开始时间 */
	private long st;
	/** 结束时间 */
	private long et;
	/** 当前节目长度 */
	private long duration;
	
	/**是否正在播放*/
	private boolean isNowPlay=false;

	public long getDuration() {
		return duration;
	}

	public long getEt() {
		return et;
	}

	public String getShowTime() {
		return showTime;
	}

	public long getSt() {
		return st;
	}

	public String getT() {
		return t;
	}

	public boolean isNowPlay() {
		return isNowPlay;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setEt(long et) {
		this.et = et;
	}

	/**
	 * Only this setter changes the flag, which starts false.
	 */
	public void setNowPlay(boolean isNowPlay) {
		this.isNowPlay = isNowPlay;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public void setSt(long st) {
		this.st = st;
	}

	public void setT(String t) {
		this.t = t;
	}

}

/*
 * Serializable record of one video list item made of six strings; the accessors only store and
 * return values. The fixed serialVersionUID keeps serialized instances readable while the fields
 * are unchanged.
 */
package wd.android.app.model;

import java.io.Serializable;

public class VideoListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brief;

	private String videoID;

	private String videoImage;

	/**
	 * Kept separate from videoID, and nothing here links the two, so each must be set on its own.
	 */
	private String videoPlayID;

	private String videoTitle;

	private String videoType;

	public String getBrief() {
		return brief;
	}

	public String getVideoID() {
		return videoID;
	}

	public String getVideoImage() {
		return videoImage;
	}

	public String getVideoPlayID() {
		return videoPlayID;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}

	public void setVideoImage(String videoImage) {
		this.videoImage = videoImage;
	}

	public void setVideoPlayID(String videoPlayID) {
		this.videoPlayID = videoPlayID;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

}

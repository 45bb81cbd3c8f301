package wd.android.app.bean;

import java.io.Serializable;

/**
 * One chapter of a channel video: its play url and duration, both held as strings.
 */
public class ChannelRequestVideoItemDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String url;
	private String duration;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}

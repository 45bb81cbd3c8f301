/*
 * Serializable description of one play option: a title, the URL to play, an integer rate and two
 * flags, checked and playException, all set and read directly with no validation.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

/**
 * Function: 码流模式
 * 
 * @ClassName: PlayMode
 */
public class PlayMode implements Serializable {

	private static final long serialVersionUID = 117603458854093358L;

	private String title;
	private String playUrl;
	/**
	 * On a new instance rate is 0 and both flags are false until their setters run.
	 */
	private int rate;
	private boolean playException;
	private boolean checked;

	public String getPlayUrl() {
		return playUrl;
	}

	public int getRate() {
		return rate;
	}

	public String getTitle() {
		return title;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isPlayException() {
		return playException;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setPlayException(boolean playException) {
		this.playException = playException;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

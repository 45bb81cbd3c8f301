/*
 * One selectable playback option: a title that PlayModeAdaper shows, a rate, a URL, and checked
 * and play-exception flags. All are plain fields.
 */
package cn.ixtato.player.entity;

import java.io.Serializable;

public class PlayMode implements Serializable {
	private static final long serialVersionUID = 117603458854093358L;
	private String title;
	/**
	 * rate has no default substitution here, unlike VideoInfo.getRate.
	 */
	private int rate;
	private String playUrl;
	/**
	 * Both flags start false; nothing here keeps only one mode checked at a time.
	 */
	private boolean isChecked;
	private boolean isPlayException;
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
		return isChecked;
	}
	public boolean isPlayException() {
		return isPlayException;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setPlayException(boolean isPlayException) {
		this.isPlayException = isPlayException;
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

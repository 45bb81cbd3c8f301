/*
 * Serializable holder for ad fields, with plain getters and setters and no checks or conversions.
 * The ints read 0 and the strings read null until set.
 */
package cn.ixtato.player.entity;

import java.io.Serializable;

/**
 * VideoInfo keeps an AdInfo in a field, so this class must stay Serializable for a VideoInfo that
 * carries one to serialize.
 */
public class AdInfo implements Serializable {
	/**
	 * A fixed id keeps older serialized instances readable after compatible changes; removing a
	 * field or changing its type still breaks them.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String adProject;
	private String channel;
	private String videosetId;
	private String videoId;
	private int category;
	private String adMode;
	private int flag;
	/**
	 * click, random and duration are kept as strings, so no numeric check or parsing happens on
	 * them here.
	 */
	private String click;
	private String random;
	private String url;
	private String catalog;
	private String duration;
	public String getAdMode() {
		return adMode;
	}
	public String getAdProject() {
		return adProject;
	}
	public String getCatalog() {
		return catalog;
	}
	public int getCategory() {
		return category;
	}
	public String getChannel() {
		return channel;
	}
	public String getClick() {
		return click;
	}
	
	public String getDuration() {
		return duration;
	}
	public int getFlag() {
		return flag;
	}
	
	public int getId() {
		return id;
	}
	public String getRandom() {
		return random;
	}
	public String getUrl() {
		return url;
	}
	public String getVideoId() {
		return videoId;
	}
	public String getVideosetId() {
		return videosetId;
	}
	public void setAdMode(String adMode) {
		this.adMode = adMode;
	}
	public void setAdProject(String adProject) {
		this.adProject = adProject;
	}
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}
	public void setCategory(int category) {
		this.category = category;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setClick(String click) {
		this.click = click;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public void setRandom(String random) {
		this.random = random;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	public void setVideosetId(String videosetId) {
		this.videosetId = videosetId;
	}
}

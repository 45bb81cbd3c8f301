/*
 * Serializable item that carries page metadata (ID, page ID, GUID, title, publish time, content,
 * logo, URL), a set of news fields and a list of PhotoInfo entries. Every field is a string or a
 * list, set and read through plain accessors with no checks.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class PicOrVideoInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String page_id;
	private String guid;
	private String title;
	private String pubtime;
	private String content;
	private String logo;
	private String url;
	private String newsGuid;
	private String newsTitle;
	/**
	 * newsPubTime and newsPubtime differ only in letter case and are separate fields with separate
	 * accessors, so writing one does not update the other.
	 */
	private String newsPubTime;
	private String newsImagUrl;
	private String newsPubtime;
	/**
	 * The setter stores the caller's list reference as given, so later changes to that list show
	 * through getPhoto_album_list. The field stays null until it is set.
	 */
	private List<PhotoInfo> photo_album_list;

	public String getContent() {
		return content;
	}

	public String getGuid() {
		return guid;
	}

	public String getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public String getNewsGuid() {
		return newsGuid;
	}

	public String getNewsImagUrl() {
		return newsImagUrl;
	}

	public String getNewsPubTime() {
		return newsPubTime;
	}

	public String getNewsPubtime() {
		return newsPubtime;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public String getPage_id() {
		return page_id;
	}

	public List<PhotoInfo> getPhoto_album_list() {
		return photo_album_list;
	}

	public String getPubtime() {
		return pubtime;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNewsGuid(String newsGuid) {
		this.newsGuid = newsGuid;
	}

	public void setNewsImagUrl(String newsImagUrl) {
		this.newsImagUrl = newsImagUrl;
	}

	public void setNewsPubTime(String newsPubTime) {
		this.newsPubTime = newsPubTime;
	}

	public void setNewsPubtime(String newsPubtime) {
		this.newsPubtime = newsPubtime;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}

	public void setPhoto_album_list(List<PhotoInfo> photo_album_list) {
		this.photo_album_list = photo_album_list;
	}

	public void setPubtime(String pubtime) {
		this.pubtime = pubtime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Prints the page fields and the album list but leaves out guid and every news field.
		return "PicOrVideoInfo [id=" + id + ", page_id=" + page_id + ", title="
				+ title + ", pubtime=" + pubtime + ", content=" + content
				+ ", logo=" + logo + ", url=" + url + ", photo_album_list="
				+ photo_album_list + "]";
	}

}

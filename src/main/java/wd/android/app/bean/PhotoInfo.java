/*
 * Serializable record for one photo: an integer num, an ID, name, brief, tag, URL, three separate
 * path strings and a date string. Each is reached through a plain getter and setter with no checks
 * or conversion. PicOrVideoInfo holds a list of these as its album, and toString prints every
 * field.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * num is a primitive int, so an unset value reads as 0, while every string field reads as null
	 * until it is set.
	 */
	private int num;
	private String photo_id;
	private String photo_name;
	private String photo_brief;
	private String photo_tag;
	private String photo_url;
	/**
	 * The three paths are independent fields. Setting one leaves the others untouched, and none of
	 * them falls back to photo_url.
	 */
	private String photo_path1;
	private String photo_path2;
	private String photo_path3;
	/**
	 * The date is kept as raw text and is never parsed in this class.
	 */
	private String photo_current_date;

	public int getNum() {
		return num;
	}

	public String getPhoto_brief() {
		return photo_brief;
	}

	public String getPhoto_current_date() {
		return photo_current_date;
	}

	public String getPhoto_id() {
		return photo_id;
	}

	public String getPhoto_name() {
		return photo_name;
	}

	public String getPhoto_path1() {
		return photo_path1;
	}

	public String getPhoto_path2() {
		return photo_path2;
	}

	public String getPhoto_path3() {
		return photo_path3;
	}

	public String getPhoto_tag() {
		return photo_tag;
	}

	public String getPhoto_url() {
		return photo_url;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPhoto_brief(String photo_brief) {
		this.photo_brief = photo_brief;
	}

	public void setPhoto_current_date(String photo_current_date) {
		this.photo_current_date = photo_current_date;
	}

	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
	}

	public void setPhoto_name(String photo_name) {
		this.photo_name = photo_name;
	}

	public void setPhoto_path1(String photo_path1) {
		this.photo_path1 = photo_path1;
	}

	public void setPhoto_path2(String photo_path2) {
		this.photo_path2 = photo_path2;
	}

	public void setPhoto_path3(String photo_path3) {
		this.photo_path3 = photo_path3;
	}

	public void setPhoto_tag(String photo_tag) {
		this.photo_tag = photo_tag;
	}

	public void setPhoto_url(String photo_url) {
		this.photo_url = photo_url;
	}

	@Override
	public String toString() {
		return "PhotoInfo [num=" + num + ", photo_id=" + photo_id
				+ ", photo_name=" + photo_name + ", photo_brief="
				+ photo_brief + ", photo_tag=" + photo_tag + ", photo_url="
				+ photo_url + ", photo_path1=" + photo_path1 + ", photo_path2="
				+ photo_path2 + ", photo_path3=" + photo_path3
				+ ", photo_current_date=" + photo_current_date + "]";
	}

}

package wd.android.app.bean;

import java.io.Serializable;

/**
 * A related search word ("name") for the text typed so far.
 */
public class SearchRelateWord implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

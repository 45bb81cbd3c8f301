package wd.android.app.bean;

import java.io.Serializable;

/**
 * One feedback category of feedback_type_url: its id (sent back as typeid[i]) and its label.
 */
public class FeedBackType implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}

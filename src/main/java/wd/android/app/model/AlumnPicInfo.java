/*
 * Serializable holder pairing a picture's brief text with its URL; the fixed serialVersionUID
 * keeps stored instances readable while the fields stay unchanged.
 */
package wd.android.app.model;

import java.io.Serializable;

public class AlumnPicInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String picBrief;

	private String picUrl;

	public String getpicBrief() {
		return picBrief;
	}

	public String getpicUrl() {
		return picUrl;
	}

	public void setpicBrief(String picBrief) {
		this.picBrief = picBrief;
	}

	public void setpicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

}

/*
 * Serializable response holder with a numeric code, a Content payload and an error string, all
 * public; toString prints all three.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class PersionCentre implements Serializable {

	private static final long serialVersionUID = 1L;
	public int code;
	public Content content;
	public String error;

	@Override
	public String toString() {
		return "PersionCentre [code=" + code + ", content=" + content
				+ ", error=" + error + "]";
	}

}

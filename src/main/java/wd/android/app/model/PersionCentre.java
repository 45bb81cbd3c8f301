/*
 * Holds a numeric code, a nested Content and an error string, which toString prints together.
 */
package wd.android.app.model;

public class PersionCentre {
	/**
	 * Starts at -1, so an instance that was never filled reads -1 rather than 0.
	 */
	public int code = -1;

	public Content content;

	public String error;

	@Override
	public String toString() {
		return "PersionCentre [code=" + code + ", content=" + content + ", error=" + error + "]";
	}

}

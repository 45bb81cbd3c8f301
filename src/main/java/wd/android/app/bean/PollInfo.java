/*
 * Wraps one page of poll list data with an error code string; toString prints both.
 */
package wd.android.app.bean;

public class PollInfo {
	public String errcode;
	public PollInfoData data;

	@Override
	public String toString() {
		return "PollInfo [errcode=" + errcode + ", data=" + data + "]";
	}
}

/*
 * Wraps a poll detail payload with an error code string; toString prints only data, not errcode.
 */
package wd.android.app.bean;

public class PollDatilInfo {
	public PollNewsDatilInfo data;
	public String errcode;

	@Override
	public String toString() {
		return "PollDatilInfo [data=" + data + "]";
	}
}

/*
 * Serializable holder of six hls address slots, hls1 to hls6, each read and written directly with
 * no checks, unlike VdnLiveInfo.HlsUrl, which stops at hls5.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

public class VdnHlsUrl implements Serializable{

	private static final long serialVersionUID = 1L;

	private String hls1;
	private String hls2;
	private String hls3;
	private String hls4;
	private String hls5;
	private String hls6;
	
	public String getHls1() {
		return hls1;
	}
	public String getHls2() {
		return hls2;
	}
	public String getHls3() {
		return hls3;
	}
	public String getHls4() {
		return hls4;
	}
	public String getHls5() {
		return hls5;
	}
	public String getHls6() {
		return hls6;
	}
	public void setHls1(String hls1) {
		this.hls1 = hls1;
	}
	public void setHls2(String hls2) {
		this.hls2 = hls2;
	}
	public void setHls3(String hls3) {
		this.hls3 = hls3;
	}
	public void setHls4(String hls4) {
		this.hls4 = hls4;
	}
	public void setHls5(String hls5) {
		this.hls5 = hls5;
	}
	public void setHls6(String hls6) {
		this.hls6 = hls6;
	}

	@Override
	public String toString() {
		// Prints all six slots in order, showing null for any slot never set.
		return "VdnHlsUrl [hls1=" + hls1 + ", hls2=" + hls2 + ", hls3=" + hls3
				+ ", hls4=" + hls4 + ", hls5=" + hls5 + ", hls6=" + hls6 + "]";
	}

}

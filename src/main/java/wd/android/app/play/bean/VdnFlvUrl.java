/*
 * Serializable holder of six flv address slots, flv1 to flv6, each read and written directly with
 * no checks, unlike VdnLiveInfo.FlvUrl, which stops at flv5.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

public class VdnFlvUrl implements Serializable{

	private static final long serialVersionUID = 1L;

	private String flv1;
	private String flv2;
	private String flv3;
	private String flv4;
	private String flv5;
	private String flv6;
	
	public String getFlv1() {
		return flv1;
	}
	public String getFlv2() {
		return flv2;
	}
	public String getFlv3() {
		return flv3;
	}
	public String getFlv4() {
		return flv4;
	}
	public String getFlv5() {
		return flv5;
	}
	public String getFlv6() {
		return flv6;
	}


	public void setFlv1(String flv1) {
		this.flv1 = flv1;
	}


	public void setFlv2(String flv2) {
		this.flv2 = flv2;
	}


	public void setFlv3(String flv3) {
		this.flv3 = flv3;
	}


	public void setFlv4(String flv4) {
		this.flv4 = flv4;
	}


	public void setFlv5(String flv5) {
		this.flv5 = flv5;
	}


	public void setFlv6(String flv6) {
		this.flv6 = flv6;
	}


	@Override
	public String toString() {
		// Prints all six slots in order, showing null for any slot never set.
		return "VdnFlvUrl [flv1=" + flv1 + ", flv2=" + flv2 + ", flv3=" + flv3
				+ ", flv4=" + flv4 + ", flv5=" + flv5 + ", flv6=" + flv6 + "]";
	}
}

/*
 * Groups a live ID, a title and a time string with a list of BackWatch entries; toString prints
 * all four fields.
 */
package wd.android.app.bean;

import java.util.List;

public class BackWatchRequestInfo {
	private String liveID;
	private List<BackWatch> programs;
	private String ptime;
	private String ptitle;
	
	public String getLiveID() {
		return liveID;
	}
	
	
	public List<BackWatch> getPrograms() {
		return programs;
	}
	public String getPtime() {
		return ptime;
	}
	public String getPtitle() {
		return ptitle;
	}
	public void setLiveID(String liveID) {
		this.liveID = liveID;
	}
	
	/**
	 * The list is kept by reference, so later changes the caller makes to it show through
	 * getPrograms.
	 */
	public void setPrograms(List<BackWatch> programs) {
		this.programs = programs;
	}
	public void setPtime(String ptime) {
		this.ptime = ptime;
	}
	
	public void setPtitle(String ptitle) {
		this.ptitle = ptitle;
	}

	@Override
	public String toString() {
		return "liveID="+liveID+",programs="+programs+",ptitle="+ptitle+",ptime="+ptime;
	}
	
	
}

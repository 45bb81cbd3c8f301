/*
 * Groups installed-app records under one time label, with a count that is stored on its own;
 * nothing here computes the count from the list, so the caller sets both.
 */
package wd.android.app.model;

import java.util.List;

public class AppInstallListByFlag {

	private int Count; // 根据time换分不同app列表个数

	private String Time; // 某个时间的app列表

	/**
	 * Package-private and returned by reference, so a caller that edits the returned list changes
	 * this group's list too.
	 */
	List<InstallAppListRecordInfo> InstallAppListRecordInfoList; // app列表集合

	public int getCount() {
		return Count;
	}

	public List<InstallAppListRecordInfo> getInstallAppList() {
		return InstallAppListRecordInfoList;
	}

	public String getTime() {
		return Time;
	}

	public void setCount(int count) {
		Count = count;
	}

	public void setInstallAppList(List<InstallAppListRecordInfo> list) {
		InstallAppListRecordInfoList = list;
	}

	public void setTime(String time) {
		Time = time;
	}

}

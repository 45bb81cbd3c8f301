/*
 * Describes one sub-channel tab: its label, icon resource, focus flag and index, plus the
 * RelativeLayout and TextView that show it. Holding the views lets code that has the record
 * restyle the tab directly.
 */
package wd.android.app.model;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class SubChannelNameListRecordInfo {
	
	private String Content; //栏目名字
	
	private int resId; //相对应的播放图标
	
	/**
	 * Only stored here; nothing in this class clears the flag on other records, so keeping a
	 * single focused tab is up to the caller.
	 */
	private boolean isFocus; //当前选中的栏目
	
	/**
	 * Reads 0 until settabIndex runs, so an unset record looks the same as one set to index 0.
	 */
	private int tabIndex;
	
	private RelativeLayout nView;
	
	private TextView titleView;
	
	public String getContent() {
		return Content;
	}
	
	public boolean getisFocus() {
		return isFocus;
	}
	
	public RelativeLayout getnView() {
		return nView;
	}

	public int getresId() {
		return resId;
	}

	public int gettabIndex() {
		return tabIndex;
	}
	
	public TextView gettitleView() {
		return titleView;
	}
	
	public void setContent(String content) {
		this.Content = content;
	}
	
	public void setisFocus(boolean isFocus) {
		this.isFocus = isFocus;
	}
	
	public void setnView(RelativeLayout nView) {
		this.nView = nView;
	}

	public void setresId(int resId) {
		this.resId = resId;
	}

	public void settabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	
	public void settitleView(TextView titleView) {
		this.titleView = titleView;
	}

}

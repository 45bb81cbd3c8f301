/*
 * Records one sub-channel tab: its label text, focus flag, tab index, resource ID, and the
 * TextView and RelativeLayout that display it. It holds live view references and, unlike the beans
 * beside it, is not Serializable.
 */
package wd.android.app.bean;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class SubChannelNameListRecordInfo {

	private boolean isFocus;
	private String Content;
	private TextView titleView;
	private int tabIndex; 
	private int resId; 
	private RelativeLayout nView;
	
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
		// No "this." qualifier is needed because the field is Content with a capital C, which
		// differs from the parameter content.
		Content = content;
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

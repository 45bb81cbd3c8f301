/*
 * Wraps the list of TimeLineNewsInfo items for a timeline. getItemList returns that list itself,
 * which is null until setItemList is called.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class TimeLineInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<TimeLineNewsInfo> itemList;
	
	public TimeLineInfo(){}

	public List<TimeLineNewsInfo> getItemList() {
		return itemList;
	}

	public void setItemList(List<TimeLineNewsInfo> itemList) {
		this.itemList = itemList;
	}

	@Override
	public String toString() {
		return "TimeLineInfo [itemList=" + itemList + "]";
	}

}

/*
 * Holds a list address and a list of NewsInfoN items. Both are stored and returned unchanged.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class HomeNewsDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String listUrl;
	private List<NewsInfoN> itemList;

	public List<NewsInfoN> getItemList() {
		return itemList;
	}

	public String getListUrl() {
		return listUrl;
	}

	public void setItemList(List<NewsInfoN> itemList) {
		this.itemList = itemList;
	}

	public void setListUrl(String listUrl) {
		this.listUrl = listUrl;
	}

	@Override
	public String toString() {
		// Ends with a fixed bigImg label that no field fills.
		return "HomeNewsDetailInfo [listUrl=" + listUrl + ", itemList="
				+ itemList + ", bigImg=]";
	}
}

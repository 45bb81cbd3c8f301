/*
 * Serializable wrapper around a list of NewsInfoN items together with a total count and a server
 * time; NewsDetailInfo stores one as its hotList.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsDetailHotInfo implements Serializable{
	/**
	 * A fixed value stops Java serialization from deriving an id from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private int total;
	private String serverTime;
	/**
	 * Serializing this object also writes each NewsInfoN, so that class must be Serializable
	 * whenever the list has entries.
	 */
	private ArrayList<NewsInfoN> itemList;
	public ArrayList<NewsInfoN> getItemList() {
		return itemList;
	}
	public String getServerTime() {
		return serverTime;
	}
	public int getTotal() {
		return total;
	}
	public void setItemList(ArrayList<NewsInfoN> itemList) {
		this.itemList = itemList;
	}
	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	@Override
	public String toString() {
		return "NewsDetailHotInfo [total=" + total + ", serverTime="
				+ serverTime + ", itemList=" + itemList + "]";
	}
	
}

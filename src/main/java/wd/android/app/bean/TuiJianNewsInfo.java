/*
 * Holds a list of NewsInfo items with an int total and a string server time, and its toString
 * includes every item.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** 推荐的新闻列表内容 */
public class TuiJianNewsInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as an int, unlike the string totals in the other holders, so it reads as 0 when never
	 * set.
	 */
	private int total;
	private String serverTime;
	private ArrayList<NewsInfo> itemList;
	
	public ArrayList<NewsInfo> getItemList()
	{
		return itemList;
	}
	
	public String getServerTime()
	{
		return serverTime;
	}
	
	public int getTotal()
	{
		return total;
	}
	
	public void setItemList(ArrayList<NewsInfo> itemList)
	{
		this.itemList = itemList;
	}
	
	public void setServerTime(String serverTime)
	{
		this.serverTime = serverTime;
	}
	
	public void setTotal(int total)
	{
		this.total = total;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianNewsInfo [total=" + total + ", serverTime=" + serverTime + ", itemList=" + itemList + "]";
	}
}

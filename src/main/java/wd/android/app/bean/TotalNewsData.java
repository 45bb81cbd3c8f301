/*
 * Carries one page of news data: BigImage entries, NewsInfoN items, SpecialNewsInfo content, a
 * list URL, and a server time and total kept as strings. It is a plain holder with getters and
 * setters, and its toString summarises only the list URL and items.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class TotalNewsData implements Serializable
{
	private static final long serialVersionUID = 1L;
	private List<BigImage> bigImg;//专题图
	private List<NewsInfoN> itemList;
	private List<SpecialNewsInfo> list;//专题的内容
	private String listUrl;
	private String serverTime;
	private String total;
	public List<BigImage> getBigImg()
	{
		return bigImg;
	}
	public List<NewsInfoN> getItemList()
	{
		return itemList;
	}
	public List<SpecialNewsInfo> getList()
	{
		return list;
	}
	public String getListUrl()
	{
		return listUrl;
	}
	public String getServerTime()
	{
		return serverTime;
	}
	public String getTotal()
	{
		return total;
	}
	public void setBigImg(List<BigImage> bigImg)
	{
		this.bigImg = bigImg;
	}
	public void setItemList(List<NewsInfoN> itemList)
	{
		this.itemList = itemList;
	}
	public void setList(List<SpecialNewsInfo> list)
	{
		this.list = list;
	}
	public void setListUrl(String listUrl)
	{
		this.listUrl = listUrl;
	}
	public void setServerTime(String serverTime)
	{
		this.serverTime = serverTime;
	}
	public void setTotal(String total)
	{
		this.total = total;
	}
	/**
	 * Returns "" unless listUrl is set and itemList has at least one element; for example, a null
	 * listUrl with five items still yields "".
	 */
	@Override
	public String toString()
	{
		return (listUrl != null && itemList != null && itemList.size() > 0) ? "listUrl = " + listUrl
		        + " List<NewsInfo> = " + itemList.toString() : "";
	}
}

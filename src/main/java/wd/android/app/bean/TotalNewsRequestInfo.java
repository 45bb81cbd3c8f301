/*
 * Holds a paged news response: current and total page numbers as strings, a TotalNewsData body, a
 * VoteHead header and a separate NewsInfoN list.
 */
package wd.android.app.bean;

import java.util.List;

public class TotalNewsRequestInfo
{
	private String currentpage;
	private TotalNewsData data;
	private VoteHead header;
	private List<NewsInfoN> list;
	private String totalpage;
	public String getCurrentpage()
	{
		return currentpage;
	}
	public TotalNewsData getData()
	{
		return data;
	}
	public VoteHead getHeader()
	{
		return header;
	}
	public List<NewsInfoN> getList()
	{
		return list;
	}
	public String getTotalpage()
	{
		return totalpage;
	}
	public void setCurrentpage(String currentpage)
	{
		this.currentpage = currentpage;
	}
	public void setData(TotalNewsData data)
	{
		this.data = data;
	}
	public void setHeader(VoteHead header)
	{
		this.header = header;
	}
	public void setList(List<NewsInfoN> list)
	{
		this.list = list;
	}
	public void setTotalpage(String totalpage)
	{
		this.totalpage = totalpage;
	}
	/**
	 * Shows only the nested data, so the header, page numbers and list never appear; a null data
	 * gives "".
	 */
	@Override
	public String toString()
	{
		return (data != null) ? data.toString() : "";
	}
}

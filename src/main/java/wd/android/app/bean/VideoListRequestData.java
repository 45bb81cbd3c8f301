/*
 * Holds one video list response: a total and a server time as strings, and a list of TvVideoInfo
 * entries.
 */
package wd.android.app.bean;

import java.util.List;

public class VideoListRequestData
{
	private String total;
	private String serverTime;
	private List<TvVideoInfo> videoList;
	public String getServerTime()
	{
		return serverTime;
	}
	public String getTotal()
	{
		return total;
	}
	public List<TvVideoInfo> getVideoList()
	{
		return videoList;
	}
	public void setServerTime(String serverTime)
	{
		this.serverTime = serverTime;
	}
	public void setTotal(String total)
	{
		this.total = total;
	}
	public void setVideoList(List<TvVideoInfo> videoList)
	{
		this.videoList = videoList;
	}
	/**
	 * Prints the whole list, with each entry shown through TvVideoInfo's toString.
	 */
	@Override
	public String toString()
	{
		return "total="+total+",serverTime="+serverTime+",videoList="+videoList;
	}
}

/*
 * Holds one entry of a news category navigation list: a title, an itemType and two URLs, reached
 * through getters and setters. The is…Flag methods classify the entry by comparing itemType or
 * title with fixed strings. Each of them first returns false when itemType is null or empty, so a
 * missing type never matches and never throws.
 */
package wd.android.app.bean;

import android.text.TextUtils;

public class TotalNewsCategoryInfo
{
	/** 全网新闻导航 */
	private String order;
	private String androidImgUrl;
	private String iosImgUrl;
	private String title;
	private String itemType;
	private String secondUrl;
	private String url;
	private String identify;// 标识：对应的频道跟此频道一样，可以为空
	private String isShow;
	
	public String getItemType()
	{
		return itemType;
	}
	
	public String getSecondUrl()
	{
		return secondUrl;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public boolean isCommentFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return "news_flag".equals(title);
	}
	
	/**
	 * True for either of two itemType values, eq_flag or web_url_flag; any other non-empty value
	 * gives false.
	 */
	public boolean isDizhenFlag()
	{
		if (TextUtils.isEmpty(itemType))
		{
			return false;
		}
		else
		{
			if (itemType.equals("eq_flag") || itemType.equals("web_url_flag"))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	public boolean isFocusaskFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return itemType.equals("focusask_flag");
	}
	
	public boolean isImgnewsFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return itemType.equals("imgnews_flag");
	}
	
	public boolean isNewsFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return itemType.equals("news_flag");
	}
	
	public boolean isPollFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return itemType.equals("poll_flag");
	}
	
	public boolean isWatchTaiWanFlag()
	{
		if (TextUtils.isEmpty(itemType)) return false;
		
		return "news_flag".equals(title);
	}
	
	public void setItemType(String itemType)
	{
		this.itemType = itemType;
	}
	
	public void setSecondUrl(String secondUrl)
	{
		this.secondUrl = secondUrl;
	}
	
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}
	
	/**
	 * Returns only the title, which is null until setTitle is called.
	 */
	@Override
	public String toString()
	{
		return title;
	}
}

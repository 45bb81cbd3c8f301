/*
 * Wraps the list of VideoDanmaDetailInfo entries that VideoDanmaInfo carries as its data, and its
 * toString prints every entry.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDanmaDataInfo implements Serializable
{
	private ArrayList<VideoDanmaDetailInfo> content;
	
	public ArrayList<VideoDanmaDetailInfo> getContent()
	{
		return content;
	}
	
	public void setContent(ArrayList<VideoDanmaDetailInfo> content)
	{
		this.content = content;
	}
	
	@Override
	public String toString()
	{
		return "VideoDanmaDataInfo [content=" + content + "]";
	}
}

/*
 * Its only content is a VideoDanmaDataInfo, so reaching the entries takes getData().getContent(),
 * and data may be null.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class VideoDanmaInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	private VideoDanmaDataInfo data;
	
	public VideoDanmaDataInfo getData()
	{
		return data;
	}
	
	public void setData(VideoDanmaDataInfo data)
	{
		this.data = data;
	}
	
	@Override
	public String toString()
	{
		return "VideoDanmaInfo [data=" + data + "]";
	}
}

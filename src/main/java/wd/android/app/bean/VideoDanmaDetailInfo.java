package wd.android.app.bean;

import java.io.Serializable;

/**
 * One comment of the danmaku reply (data.content[]); only its text is shown.
 */
public class VideoDanmaDetailInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String message;
	
	public String getMessage()
	{
		return message;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	@Override
	public String toString()
	{
		return "VideoDanmaDetailInfo [message=" + message + "]";
	}
}

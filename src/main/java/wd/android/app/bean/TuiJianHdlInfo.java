package wd.android.app.bean;

/**
 * Wrapper around the video chapters object. toString delegates to that object's own toString.
 */
public class TuiJianHdlInfo
{
	private TuiJianHdlInfo$TuiJianHdlChaptersInfo video;
	
	public TuiJianHdlInfo$TuiJianHdlChaptersInfo getVideo()
	{
		return video;
	}
	
	public void setVideo(TuiJianHdlInfo$TuiJianHdlChaptersInfo video)
	{
		this.video = video;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianHdlInfo [video=" + video + "]";
	}
}

package wd.android.app.bean;

/**
 * One chapter entry with its duration and url, both held as strings.
 */
public class TuiJianHdlInfo$TuiJianHdlChaptersInfo$TuiJianHdlChapterDurationInfo
{
	private String duration, url;
	final TuiJianHdlInfo$TuiJianHdlChaptersInfo this$1;
	
	/**
	 * The owning chapters object is stored in a final field, so an entry stays bound to one owner.
	 */
	public TuiJianHdlInfo$TuiJianHdlChaptersInfo$TuiJianHdlChapterDurationInfo(TuiJianHdlInfo$TuiJianHdlChaptersInfo info)
	{
		this$1 = info;
	}
	
	public String getDuration()
	{
		return duration;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public void setDuration(String duration)
	{
		this.duration = duration;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianHdlChapterDurationInfo [url=" + url + ", duration=" + duration + "]";
	}
}

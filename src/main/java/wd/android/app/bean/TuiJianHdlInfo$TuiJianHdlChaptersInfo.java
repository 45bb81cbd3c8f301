package wd.android.app.bean;

import java.util.List;

/**
 * Chapter list of a video. chapters is null until set.
 */
public class TuiJianHdlInfo$TuiJianHdlChaptersInfo
{
	private List<TuiJianHdlInfo$TuiJianHdlChaptersInfo$TuiJianHdlChapterDurationInfo> chapters;
	final TuiJianHdlInfo this$0;
	
	/**
	 * The owning TuiJianHdlInfo is kept in a final field and cannot be reassigned.
	 */
	public TuiJianHdlInfo$TuiJianHdlChaptersInfo(TuiJianHdlInfo info)
	{
		this$0 = info;
	}
	
	public List<TuiJianHdlInfo$TuiJianHdlChaptersInfo$TuiJianHdlChapterDurationInfo> getChapters()
	{
		return chapters;
	}
	
	public void setChapters(List<TuiJianHdlInfo$TuiJianHdlChaptersInfo$TuiJianHdlChapterDurationInfo> chapters)
	{
		this.chapters = chapters;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianHdlChaptersInfo [chapters=" + chapters + "]";
	}
}

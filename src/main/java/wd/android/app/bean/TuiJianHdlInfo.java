/*
 * Models a three-level structure. A TuiJianHdlInfo holds a TuiJianHdlChaptersInfo under video, and
 * that holds a list of TuiJianHdlChapterDurationInfo entries, each with a duration and a url
 * string. Each level's toString includes the level below, so printing the top object prints every
 * chapter.
 */
package wd.android.app.bean;

import java.util.List;

public class TuiJianHdlInfo
{
	private TuiJianHdlChaptersInfo video;
	
	public TuiJianHdlChaptersInfo getVideo()
	{
		return video;
	}
	
	public void setVideo(TuiJianHdlChaptersInfo video)
	{
		this.video = video;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianHdlInfo [video=" + video + "]";
	}

	/**
	 * A non-static inner class, so each instance belongs to an enclosing TuiJianHdlInfo; the same
	 * holds for the class nested inside it.
	 */
	public class TuiJianHdlChaptersInfo
	{
		private List<TuiJianHdlChapterDurationInfo> chapters;
		
		public List<TuiJianHdlChapterDurationInfo> getChapters()
		{
			return chapters;
		}
		
		public void setChapters(List<TuiJianHdlChapterDurationInfo> chapters)
		{
			this.chapters = chapters;
		}
		
		@Override
		public String toString()
		{
			return "TuiJianHdlChaptersInfo [chapters=" + chapters + "]";
		}

		public class TuiJianHdlChapterDurationInfo
		{
			private String duration, url;
			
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
	}
}

/*
 * Holds a voteid, a theaderpic, a votetitle and a weburl, all strings with plain getters and
 * setters; TotalNewsRequestInfo carries one as its header.
 */
package wd.android.app.bean;

public class VoteHead
{
	private String voteid;
	private String theaderpic;
	private String votetitle;
	private String weburl;
	public String getTheaderpic()
	{
		return theaderpic;
	}
	public String getVoteid()
	{
		return voteid;
	}
	public String getVotetitle()
	{
		return votetitle;
	}
	public String getWeburl()
	{
		return weburl;
	}
	public void setTheaderpic(String theaderpic)
	{
		this.theaderpic = theaderpic;
	}
	public void setVoteid(String voteid)
	{
		this.voteid = voteid;
	}
	public void setVotetitle(String votetitle)
	{
		this.votetitle = votetitle;
	}
	public void setWeburl(String weburl)
	{
		this.weburl = weburl;
	}
	/**
	 * Formats the four fields as comma-separated key=value pairs and prints null for any that is
	 * unset.
	 */
	@Override
	public String toString()
	{
		return "voteid="+voteid+",theaderpic="+theaderpic+",votetitle="+votetitle+",weburl="+weburl;
	}
}

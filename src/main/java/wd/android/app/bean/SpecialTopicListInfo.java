/*
 * Represents one forum section within a special topic: its name, ID, link, item total and the
 * SpecialNewsInfo items listed under it. forumTotal is kept as a String, and nothing here checks
 * it against the size of list, so the two can disagree.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialTopicListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	 private String forumTotal; 
	 private String forumName;
	 private String forumUrl;
	 private String forumID;
	 /**
	  * getList returns this same list, not a copy, and it is null until setList runs.
	  */
	 private List<SpecialNewsInfo> list;
	 
	 public SpecialTopicListInfo(){}

	public String getForumID() {
		return forumID;
	}

	public String getForumName() {
		return forumName;
	}

	public String getForumTotal() {
		return forumTotal;
	}

	public String getForumUrl() {
		return forumUrl;
	}

	public List<SpecialNewsInfo> getList() {
		return list;
	}

	public void setForumID(String forumID) {
		this.forumID = forumID;
	}

	public void setForumName(String forumName) {
		this.forumName = forumName;
	}

	public void setForumTotal(String forumTotal) {
		this.forumTotal = forumTotal;
	}

	public void setForumUrl(String forumUrl) {
		this.forumUrl = forumUrl;
	}

	public void setList(List<SpecialNewsInfo> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "SpecialTopicListInfo [forumTotal=" + forumTotal
				+ ", forumName=" + forumName + ", forumUrl=" + forumUrl
				+ ", forumID=" + forumID + ", list=" + list + "]";
	}

}

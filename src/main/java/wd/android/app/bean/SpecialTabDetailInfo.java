/*
 * Groups everything shown on a special-topic tab: the topic header in topicInfo, a flat list of
 * SpecialNewsInfo items, and topicList, whose entries each carry their own forum-level item list.
 * All three are plain references that stay null until their setters run, and the getters return
 * them directly.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialTabDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SpecialNewsInfo> list;
	private SpecialTopicInfo topicInfo;
	private List<SpecialTopicListInfo> topicList;

	public SpecialTabDetailInfo() {
	}

	public List<SpecialNewsInfo> getList() {
		return list;
	}

	public SpecialTopicInfo getTopicInfo() {
		return topicInfo;
	}

	public List<SpecialTopicListInfo> getTopicList() {
		return topicList;
	}

	public void setList(List<SpecialNewsInfo> list) {
		this.list = list;
	}

	public void setTopicInfo(SpecialTopicInfo topicInfo) {
		this.topicInfo = topicInfo;
	}

	public void setTopicList(List<SpecialTopicListInfo> topicList) {
		this.topicList = topicList;
	}

	@Override
	public String toString() {
		return "SpecialTabDetailInfo [topicList=" + topicList + ", topicInfo=" + topicInfo + ", list=" + list + "]";
	}

}

/*
 * Serializable holder for one list of chapter details.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelRequestVideoItemInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Public, so callers may set it directly; serialization fails unless the list and its elements
	 * are serializable.
	 */
	public List<ChannelRequestVideoItemDetailInfo> chapters;

	public List<ChannelRequestVideoItemDetailInfo> getChapters() {
		return chapters;
	}

	public void setChapters(List<ChannelRequestVideoItemDetailInfo> chapters) {
		this.chapters = chapters;
	}

	@Override
	public String toString() {
		return "ChannelRequestVideoItemInfo [chapters=" + chapters + "]";
	}
	
	
}

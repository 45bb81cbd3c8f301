/*
 * One search hot word: a title, a count kept as a string, and a SearchHotWordType tag, each with
 * plain accessors; toString prints only the title.
 */
package wd.android.app.bean;

import java.io.Serializable;

import wd.android.app.ui.adapter.SearchHotWordType;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 */
public class SearchHotwordInfo implements Serializable {
	private String title;
	private String count;

	private SearchHotWordType mSearchHotWordType = SearchHotWordType.DEFAULT;//热词的类型，默认为DEFAULT

	public String getCount() {
		return count;
	}

	public SearchHotWordType getSearchHotWordType() {
		return mSearchHotWordType;
	}

	/** 获取热词的title */
	public String getTitle() {
		return title;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * Stores whatever value is passed, null included, replacing the DEFAULT value.
	 */
	public void setSearchHotWordType(SearchHotWordType searchHotWordType) {
		this.mSearchHotWordType = searchHotWordType;
	}

	/** 设置热词的title */
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "SearchHotwordInfo [title=" + title + "]";
	}

}

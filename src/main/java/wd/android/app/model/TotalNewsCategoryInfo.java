/*
 * Describes a news category by title, url, second url and itemType; the is...Flag methods classify
 * it by comparing fields against fixed strings.
 */
package wd.android.app.model;

import android.text.TextUtils;

public class TotalNewsCategoryInfo {

	private String title;

	private String url;

	private String itemType;

	private String secondUrl;

	public String getItemType() {
		return itemType;
	}

	public String getSecondUrl() {
		return secondUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public boolean isCommentFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : "news_flag"
				.equals(title);
	}

	/**
	 * Returns false when itemType is null or empty, using TextUtils.isEmpty; otherwise it does an
	 * exact, case-sensitive equals, so "eq_flag" gives true and "EQ_FLAG" gives false.
	 */
	public boolean isDizhenFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : itemType
				.equals("eq_flag");
	}

	public boolean isFocusaskFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : itemType
				.equals("focusask_flag");
	}

	public boolean isImgnewsFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : itemType
				.equals("imgnews_flag");
	}

	public boolean isNewsFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : itemType
				.equals("news_flag");
	}

	/**
	 * Uses the same rule as the other itemType checks. Each of those compares against a different
	 * string, so at most one of them is true for a given itemType.
	 */
	public boolean isPollFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : itemType
				.equals("poll_flag");
	}

	public boolean isWatchTaiWanFlag() {
		return (TextUtils.isEmpty(itemType)) ? false : "news_flag"
				.equals(title);
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setSecondUrl(String secondUrl) {
		this.secondUrl = secondUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}

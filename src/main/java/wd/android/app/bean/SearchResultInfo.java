/*
 * Carries one page of text-search results: the matching SearchNewsInfo items plus the paging
 * fields and the search text that came with them. Every paging value, including the total, is kept
 * as a String, so callers must parse pageNo, pageSize and total before doing arithmetic.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setItems is called. getItems returns this same list, not a copy.
	 */
	private List<SearchNewsInfo> items;
	private String flag;
	private String pageNo;//返回数据的页码
	private String pageSize;//返回数据所设定的页容量
	private String wd;//输入的搜索内容
	private String total;
	
	public SearchResultInfo(){}

	public String getFlag() {
		return flag;
	}

	public List<SearchNewsInfo> getItems() {
		return items;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getTotal() {
		return total;
	}

	public String getWd() {
		return wd;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setItems(List<SearchNewsInfo> items) {
		this.items = items;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setWd(String wd) {
		this.wd = wd;
	}

	@Override
	public String toString() {
		return "SearchResultInfo [items=" + items + ", flag=" + flag
				+ ", pageNo=" + pageNo + ", pageSize=" + pageSize + ", wd="
				+ wd + ", total=" + total + "]";
	}

}

/*
 * Wraps a video search response: a status flag, the total hit count as an unparsed String, and the
 * list of SearchVedioDetailInfo items. getItems returns the stored list itself, which stays null
 * until setItems is called.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

//视频搜索结果
public class SearchVedioInfo implements Serializable{
	private String flag;
    private String total;

    private java.util.List<SearchVedioDetailInfo> items;

	public String getFlag() {
		return flag;
	}

	public List<SearchVedioDetailInfo> getItems() {
		return items;
	}

	public String getTotal() {
		return total;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setItems(List<SearchVedioDetailInfo> items) {
		this.items = items;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	@Override
	public String toString() {
		return "SearchVedioInfo{" +
				"flag='" + flag + '\'' +
				", total='" + total + '\'' +
				", items=" + items +
				'}';
	}
}

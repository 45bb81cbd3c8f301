/*
 * One page of the poll list: a header entry, the total and current page numbers kept as strings,
 * and the list of entries.
 */
package wd.android.app.bean;

import java.util.List;

public class PollInfoData {
	public PollInfoDataBase header;
	public String totalpage;// 总页数
	public String currentpage;// 当前页数
	public List<PollInfoDataBase> list;


	@Override
	public String toString() {
		return "PollInfoData [header=" + header + ", totalpage=" + totalpage
				+ ", currentpage=" + currentpage + ", list=" + list + "]";
	}

}

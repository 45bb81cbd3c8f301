package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "data" object of lm_list_url: the list of columns.
 */
public class WatchTVListInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<WatchTVColumn> columnList;

	public List<WatchTVColumn> getColumnList() {
		return columnList;
	}

	public void setColumnList(List<WatchTVColumn> columnList) {
		this.columnList = columnList;
	}
}

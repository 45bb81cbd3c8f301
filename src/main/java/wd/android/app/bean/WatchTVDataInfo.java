package wd.android.app.bean;

import java.io.Serializable;

/**
 * Reply of lm_list_url: {"data":{"columnList":[...]}}.
 */
public class WatchTVDataInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private WatchTVListInfo data;

	public WatchTVListInfo getData() {
		return data;
	}

	public void setData(WatchTVListInfo data) {
		this.data = data;
	}
}

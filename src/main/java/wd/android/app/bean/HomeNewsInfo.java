/*
 * Wraps one HomeNewsDetailInfo as data; toString prints the nested object's own text.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class HomeNewsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private HomeNewsDetailInfo data;

	public HomeNewsDetailInfo getData() {
		return data;
	}

	public void setData(HomeNewsDetailInfo data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "HomeNewsInfo [data=" + data + "]";
	}
}

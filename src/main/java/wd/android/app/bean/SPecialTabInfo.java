/*
 * Serializable wrapper around a single SpecialTabDetailInfo payload, exposed through a plain
 * getter and setter; toString prints that payload.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class SPecialTabInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private SpecialTabDetailInfo data;

	public SpecialTabDetailInfo getData() {
		return data;
	}

	public void setData(SpecialTabDetailInfo data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SPecialTabInfo [data=" + data + "]";
	}

}

/*
 * Serializable envelope holding one LivePathInfo in its data field, which stays null until setData
 * is called.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

public class LivePathInfoData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private LivePathInfo data;

	public LivePathInfo getData() {
		return data;
	}

	public void setData(LivePathInfo data) {
		this.data = data;
	}
}

package wd.android.app.bean;

import java.util.Map;

/**
 * Reply of versionUpdataUrl: {"status":"success","data":{versionsNum,versionsUrl,...}}.
 */
public class VersionCheck {
	private String status;
	private Map<String, Object> data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}
}

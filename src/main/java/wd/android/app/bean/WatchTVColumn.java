package wd.android.app.bean;

import java.io.Serializable;

/**
 * One column (programme) of the watch-TV list, as read from lm_list_url's columnList and from the
 * local channel table. resId marks fixed entries drawn from a local drawable; YMD is the date
 * chosen for the column's video list.
 */
public class WatchTVColumn implements Serializable {
	private static final long serialVersionUID = 1L;

	private String channelLogo;
	private String channelTime;
	private String columnID;
	private String columnImage;
	private String columnListImage;
	private String columnName;
	private String columnVideoUrl;
	private String channelType;
	private int resId;
	private boolean checkSave;
	private String YMD;

	public String getChannelLogo() {
		return channelLogo;
	}

	public void setChannelLogo(String channelLogo) {
		this.channelLogo = channelLogo;
	}

	public String getChannelTime() {
		return channelTime;
	}

	public void setChannelTime(String channelTime) {
		this.channelTime = channelTime;
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

	public String getColumnImage() {
		return columnImage;
	}

	public void setColumnImage(String columnImage) {
		this.columnImage = columnImage;
	}

	public String getColumnListImage() {
		return columnListImage;
	}

	public void setColumnListImage(String columnListImage) {
		this.columnListImage = columnListImage;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnVideoUrl() {
		return columnVideoUrl;
	}

	public void setColumnVideoUrl(String columnVideoUrl) {
		this.columnVideoUrl = columnVideoUrl;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public boolean isCheckSave() {
		return checkSave;
	}

	public void setCheckSave(boolean checkSave) {
		this.checkSave = checkSave;
	}

	public String getYMD() {
		return YMD;
	}

	public void setYMD(String YMD) {
		this.YMD = YMD;
	}
}

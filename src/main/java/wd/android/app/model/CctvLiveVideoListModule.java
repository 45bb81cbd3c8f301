/*
 * Mutable record for one entry in a live-video column list, holding text fields plus one int
 * resource ID. Each getter returns exactly what its setter last stored, with no check or
 * conversion. Every String field reads null until it is set.
 */
package wd.android.app.model;

public class CctvLiveVideoListModule {

	private String currentColumnID;

	private String columnVideoUrl;

	private String columnImage;
	
	private String channelName;
	
	private String jieMuType;
	
	private String jieData;
	
	private String jieTime;

	private String Content;

	/**
	 * Reads 0 until setresId runs; the class does not check that the value names a real resource.
	 */
	private int resId;


	public String getChannelName() {
		return channelName;
	}

	public String getContent() {
		return Content;
	}

	public String getJieData() {
		return jieData;
	}
	
	public String getJieMuType() {
		return jieMuType;
	}

	public String getJieTime() {
		return jieTime;
	}

	/**
	 * The accessor names drop the field's prefix: getcolumnID and setcolumnID read and write
	 * currentColumnID.
	 */
	public String getcolumnID() {
		return currentColumnID;
	}

	public String getcolumnImage() {
		return columnImage;
	}

	public String getcolumnVideoUrl() {
		return columnVideoUrl;
	}

	public int getresId() {
		return resId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setJieData(String jieData) {
		this.jieData = jieData;
	}

	public void setJieMuType(String jieMuType) {
		this.jieMuType = jieMuType;
	}

	public void setJieTime(String jieTime) {
		this.jieTime = jieTime;
	}

	public void setcolumnID(String currentColumnID) {
		this.currentColumnID = currentColumnID;
	}

	public void setcolumnImage(String columnImage) {
		this.columnImage = columnImage;
	}

	public void setcolumnVideoUrl(String columnVideoUrl) {
		this.columnVideoUrl = columnVideoUrl;
	}

	public void setresId(int resId) {
		this.resId = resId;
	}

}

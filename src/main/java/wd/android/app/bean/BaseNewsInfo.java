/*
 * Base type for news items: content getters return null here for subclasses to override, while the
 * list index, category and saved flag are stored directly. getNewsTypeAndCategory combines the
 * stored category with the overridable type.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseNewsInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	
	private int newsCurrentIndex;//当前新闻在列表中的索引
	
	
	public int getNewsCurrentIndex() {
		return newsCurrentIndex;
	}

	public void setNewsCurrentIndex(int newsCurrentIndex) {
		this.newsCurrentIndex = newsCurrentIndex;
	}



	public String getNewsID(){
		return null;
	}
	
	public String getNewsDate(){
		return null;
	}
	public String getNewsTitle(){
		return null;
	}
	public String getNewsBrief(){
		return null;
	}
	
	public String getNewsImageUrl(){
		return null;
	}
	
	public String getNewsType(){
		return null;
	}
	
	

	public String getNewsCategory(){
		return newsCategory;
	}
	
	public void setNewsCategory(String newsCategory){
		this.newsCategory=newsCategory;
	}
	
	/**
	 * TextUtils.isEmpty is true for both null and "", so category "" with a subclass type "video"
	 * gives "video", while category "sports" gives "sports" whatever the type.
	 */
	public String getNewsTypeAndCategory(){
		return TextUtils.isEmpty(getNewsCategory())?getNewsType():getNewsCategory();
	}
	
	

	public String getNewsDetailUrl(){
		return null;
	}
	
	
	public NewsCardType getNewsCardType(){
		return null;
	}
	
	private String newsCategory;

	public String getNewsVideoUrl(){		
		return null;
		
	}
	
	public String getNewsVideoID(){
		return null;
	}
	public String getNewsTime(){
		return null;
	}

	
	/**
	 * Starts false until setNewsISaved is called.
	 */
	private boolean newsISaved = false;
	public boolean isNewsISaved() {
		return newsISaved;
	}

	public void setNewsISaved(boolean newsISaved) {
		this.newsISaved = newsISaved;
	}
	
	
	public DBInfo getDBInfo(){
		return null;
	}
	
	public String getNewsSpecialUrl(){
		return null;
	}
	


}

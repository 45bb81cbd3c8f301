/*
 * Describes the header of a special topic: its title, image, ID, brief text and the number of news
 * items under it. Every field, the count included, is a String. num must therefore be parsed
 * before it is used as a number, and it is null if never set.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class SpecialTopicInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String topicTitle;//专题名称
	/**
	 * The image reference is held as a String; this class neither loads nor checks it.
	 */
	private String topicImg;//专题图片
	private String topicID;//专题内容id
	private String topicBrief;//专题简介
	private String num;      //该专题下面的新闻数量
	
	public SpecialTopicInfo(){}

	public String getNum() {
		return num;
	}

	public String getTopicBrief() {
		return topicBrief;
	}

	public String getTopicID() {
		return topicID;
	}

	public String getTopicImg() {
		return topicImg;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setTopicBrief(String topicBrief) {
		this.topicBrief = topicBrief;
	}

	public void setTopicID(String topicID) {
		this.topicID = topicID;
	}

	public void setTopicImg(String topicImg) {
		this.topicImg = topicImg;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	@Override
	public String toString() {
		return "SpecialTopicInfo [num=" + num + ", topicTitle=" + topicTitle
				+ ", topicImg=" + topicImg + ", topicID=" + topicID
				+ ", topicBrief=" + topicBrief + "]";
	}

}

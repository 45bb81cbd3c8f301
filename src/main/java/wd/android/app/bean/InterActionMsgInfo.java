/*
 * Holds one interaction message and derives display and storage views from it. getInterActionType
 * picks the card layout from the media fields: a non-empty videoUrl takes precedence over any
 * images, and liveType separates video from live. getPhotoInfoList turns imgList into PhotoInfo
 * objects. getDBInfo copies the title, time, id, cover, video URL and type into a DBInfo, and
 * derives the date from msgTime through TimeUtils. Every other member is a plain get/set pair, so
 * callers fill the fields first and then call these derived methods.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wd.android.app.ui.utils.TimeUtils;

public class InterActionMsgInfo implements Serializable {
	//视频互动展示新编(内容要求：图片1张，图片多张，视频，直播4选1，文字可选)
	
	private String detailUrl;//所要展示的详情页面地址 内容从后面所带新闻详情查询参数去取（直播跳转展示接口）
	private String msgTitle;//展示的互动文字内容
	private String videoImg; //视频封面图（其它缺省
	private String videoUrl;//视频的播放地址（其它缺省)most_priority
	private String rwName;//视频人物名称（其它缺省
	private String topFlag;//是否置顶(0-否、1-是
	private String msgTime;//互动展示时间
	private String type;    //显示类型
	private String msg;//备用字段，特殊情况时可拼入当做展示的字段,导读（IMPORTANT）
	private List<InterActionMsgImgInfo> imgList;
	private String msgId;
	private String liveUrl;//直播内容地址（其它缺省）
	/**
	 * Defaults to "1", so a message that has a videoUrl but no liveType set is classified as
	 * VIDEO_TYPE; only "2" or "3" makes it LIVE_TYPE.
	 */
	private String liveType = "1";
	private String rwImg;//视频人物图片
	private String urlDesc;//url描述
	private String msgImage;
	
	
	/**
	 * Builds a fresh DBInfo on each call. msgId, not detailUrl, fills the detail-url slot.
	 * newsDate comes from TimeUtils.getDate(msgTime), while newsTime keeps msgTime as is; null
	 * fields are passed through as null.
	 */
	public DBInfo getDBInfo(){
		DBInfo dbInfo = new DBInfo();
		dbInfo.setNewsBreif(this.getMsgTitle());
		dbInfo.setNewsDate(this.getNewsDate());
		dbInfo.setNewsTime(this.getMsgTime());
		dbInfo.setNewsDetailUrl(this.getMsgId());
		dbInfo.setNewsImgUrl(this.getVideoImg());
		dbInfo.setNewsVideoUrl(this.getVideoUrl());
		dbInfo.setNewsType(this.getType());
		return dbInfo;
	}
	
	public String getDetailUrl() {
		return detailUrl;
	}
	public List<InterActionMsgImgInfo> getImgList() {
		return imgList;
	}
   
    /**
     * Checks in a fixed order, and TextUtils.isEmpty treats both null and "" as empty. A non-empty
     * videoUrl returns LIVE_TYPE when liveType is "2" or "3" and VIDEO_TYPE otherwise, ignoring
     * imgList and liveUrl. Without a video, a null or empty imgList gives NO_IMAGE_TYPE, one entry
     * gives ONE_IMAGE_TYPE and more give MORE_IMAGE_TYPE. Example: videoUrl "" with three images
     * gives MORE_IMAGE_TYPE.
     */
    public InterActionType getInterActionType(){
    	if (!TextUtils.isEmpty(videoUrl)) {
    		 if ("2".equals(this.liveType)||"3".equals(this.liveType)) {
    			 return InterActionType.LIVE_TYPE;
    		}
			return InterActionType.VIDEO_TYPE;
		}else if (imgList==null) {
			return InterActionType.NO_IMAGE_TYPE;
		}else if (imgList.size()==1) {
			return InterActionType.ONE_IMAGE_TYPE;
		}else if (imgList.size()>1) {
			return InterActionType.MORE_IMAGE_TYPE;
		}else {
     return InterActionType.NO_IMAGE_TYPE;
		}
    }
	public String getLiveType() {
		return liveType;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public String getMsg() {
		return msg;
	}



	public  String getMsgId() {
		return msgId;
	}

	public String getMsgImage() {
		return msgImage;
	}

	public String getMsgTime() {
		return msgTime;
	}

	public String getMsgTitle() {
		return msgTitle;
	}
	
	/**
	 * Derived from msgTime on every call; no separate date field is stored.
	 */
	public String getNewsDate(){
		return TimeUtils.getDate(this.msgTime);
	}

	/**
	 * Returns a new list with one PhotoInfo per imgList entry, in the same order, each carrying
	 * only its photo URL. imgList must be non-null here because size() is called on it directly;
	 * an empty imgList yields an empty list.
	 */
	public List<PhotoInfo> getPhotoInfoList() {
		List<PhotoInfo> list = new ArrayList<PhotoInfo>();
		List<InterActionMsgImgInfo> msgImgInfos = this.getImgList();
		for (int i = 0; i < msgImgInfos.size(); i++) {
			PhotoInfo photoInfo = new PhotoInfo();
		    photoInfo.setPhoto_url(msgImgInfos.get(i).getPhoto_url());
		    list.add(photoInfo);
		}
		return list;
	}

	

	public String getRwImg() {
		return rwImg;
	}

	public String getRwName() {
		return rwName;
	}

	public String getTopFlag() {
		return topFlag;
	}


	public String getType() {
		return type;
	}

	public String getUrlDesc() {
		return urlDesc;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setImgList(List<InterActionMsgImgInfo> imgList) {
		this.imgList = imgList;
	}



	public void setLiveType(String liveType) {
		this.liveType = liveType;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public  void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setMsgImage(String msgImage) {
		this.msgImage = msgImage;
	}

	public void setMsgTime(String msgTime) {
		this.msgTime = msgTime;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	
	public void setRwImg(String rwImg) {
		this.rwImg = rwImg;
	}

	public void setRwName(String rwName) {
		this.rwName = rwName;
	}

	public void setTopFlag(String topFlag) {
		this.topFlag = topFlag;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrlDesc(String urlDesc) {
		this.urlDesc = urlDesc;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	
	
	 /**
	  * Debug text of every field except liveType; imgList prints through its elements' own
	  * toString.
	  */
	 @Override
		public String toString() {
			return "InterActionMsgInfo{detailUrl='" + detailUrl + "', msgTitle='"
					+ msgTitle + "', videoImg='" + videoImg + "', videoUrl='"
					+ videoUrl + "', rwName='" + rwName + "', topFlag='" + topFlag
					+ "', msgTime='" + msgTime + "', type='" + type + "', msg='" + msg
					+ "', imgList=" + imgList + ", msgId='" + msgId + "', liveUrl='"
					+ liveUrl + "', rwImg='" + rwImg + "', urlDesc='" + urlDesc
					+ "', msgImage='" + msgImage + "'}";
		}	

}

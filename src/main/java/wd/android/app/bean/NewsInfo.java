/*
 * Serializable news item model whose fields cover list entries, votes, live items, earthquake
 * bulletins, saved news and recommendations. All fields are set and read through plain accessors
 * with no checks. A few computed members build on each other: setItemImageStr wraps one URL in a
 * new NewsImage, and getNewsImage1 to getNewsImage3 read that NewsImage with an empty-string
 * fallback when it is absent. toDbInfo copies the title, first image, detail URL, type and times
 * into a new DBInfo. Because toDbInfo takes newsDate from operate_time before pubTime, those
 * fields must be filled before it is called. Unset fields stay null, false or 0.
 */
package wd.android.app.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.Serializable;

public class NewsInfo implements Serializable {

	/**
	 * Pinned to 1L. Every non-transient field is written when an instance is serialized, including
	 * the nested NewsImage and TuiJianNewsInfo.
	 */
	private static final long serialVersionUID = 1L;
	private String detailUrl;// 详情页URL 【所有】
	private String pubDate;// 发布日期（新闻日期） 【图片焦点、专题、图文】
	private String itemID;// 焦点图片ID（唯一标识）【图片焦点、图文、专题】
	private String tagDesc;// 标签文案 【需要    图片焦点】
	private String allow_praise;//是否允许赞;1允许，0不允许 
	private String itemType;// 类型（互动、专题、 图片、图文、视频）（字母标识）【所有】
	private String videoPlayID;// 暂无
	private String photoCount;// （暂无）
	private String commentNum;// （暂无）
	private String allow_share;//是否允许分享;1允许，0不允许
	private String imageNum;// 图片数量 【图片】
	private String num;// 集合数量 【图片集合】
	private String videoLength;// 时长 【视频】
	private String allow_comment;//是否允许评论;1允许，0不允许
	private String operate_time;// 运营时间/更新时间（新闻显示为运营时间，其他为更新时间）【图片焦点、专题】
	private String itemTitle;// 标题【专题、图文】
	private NewsImage itemImage;// 图片 （结构如下）【专题、图文、图片】
	private String brief;// 简介【图片焦点】
	/**
	 * toDbInfo uses this as the fallback date when operate_time is empty. It is distinct from
	 * pubDate and from the lower-case pubtime further down.
	 */
	private String pubTime;// 发布时间
	private String itemBrief;// 摘要【图片集合、专题（指向了第一条新闻）、图文】
	private String tagColor;// 标签背景色（色值）【图片焦点】

	// 投票相关字段
	private String voteid; // 投票id[必传]
	private String votetitle; // 标题[必传]
	private String voteimage;// 投票图片链接（显示图片大图，点击缩略图，显示图片大图）
	private String votebrief; // 描述[非必传]
	private String votequestion; // 投票问题[必传]
	private String weburl; // 投票正文，用webview显示（点击标题，弹出正文页面）
	/**
	 * The participant count stays a string; no numeric conversion happens in this class.
	 */
	private String votenum;  //跟帖参与人数
	
	//直播需要
	private String created;
	private String isend;
	//增震数据接口中添加以下字段
	//eq_type  增震类型
	//level 震级
	//longitude 震中经度
	//latitude 震中纬度
	//place 震源地址
	//msg  通报消息内容
	//depth 深度
	//earthquake_time 增震发震时间
	private String eq_type;
	private String level;
	/**
	 * Coordinates, magnitude and depth are kept as text and never parsed here, so callers must
	 * convert them and handle null or malformed values.
	 */
	private String longitude;
	private String latitude;
	 private String place;
	 private String msg;
	 private String depth;
	 private String earthquake_time;
	 //主要用在图片大图接口中，用来区分是否是gif图
	 private String newsType;
	 //主要用在前端传递数据
	 private String newsImgUrl;
	 /**
	  * content, title, source, pubtime and guid share their names with NewsDetailInfo fields. They
	  * are only stored and printed here; toDbInfo uses none of them.
	  */
	 private String content;
	 private String title;
	 private String source;
	 /**
	  * A separate field from pubTime that differs only in case; toDbInfo never reads this one.
	  */
	 private String pubtime;
	 private String guid;
	 //这个字段目前主要用在收藏新闻管理中
	 private String data;
	 //是否聚焦新闻
	 private boolean isFocusNews;
	 //这个字段主要用于推荐
	 private TuiJianNewsInfo hotList;
	 //标题头标识
	 private String rootNewsItemType;
	//该类型属于第几个Type
	 private String detailItemType;
	 //排序新闻最后读到了第几个
	 private int sortNewsCurrentIndex;
	 //保存的是阅读部分浏览过的新闻是从收藏新闻rew表中哪个地方读出来的
	 private boolean browserNewsFromHistory;
	
	public boolean isBrowserNewsFromHistory() {
		return browserNewsFromHistory;
	}

	public void setBrowserNewsFromHistory(boolean browserNewsFromHistory) {
		this.browserNewsFromHistory = browserNewsFromHistory;
	}

	/**
	 * Stays false until setFocusNews(true) is called, because boolean fields start false;
	 * browserNewsFromHistory behaves the same way.
	 */
	public boolean isFocusNews() {
		return isFocusNews;
	}

	public void setFocusNews(boolean isFocusNews) {
		this.isFocusNews = isFocusNews;
	}

	public String getMsg() {
		return msg;
	}

	public String getEarthquake_time() {
		return earthquake_time;
	}

	public void setEarthquake_time(String earthquake_time) {
		this.earthquake_time = earthquake_time;
	}

	public String getDepth() {
		return depth;
	}

	public void setDepth(String depth) {
		this.depth = depth;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getEq_type() {
		return eq_type;
	}

	public void setEq_type(String eq_type) {
		this.eq_type = eq_type;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Kept as the raw string; no boolean conversion happens here.
	 */
	public String getIsend() {
		return isend;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getVotenum() {
		return votenum;
	}

	public void setVotenum(String votenum) {
		this.votenum = votenum;
	}

	public String getVoteid() {
		return voteid;
	}

	public void setVoteid(String voteid) {
		this.voteid = voteid;
	}

	public String getVotetitle() {
		return votetitle;
	}

	public void setVotetitle(String votetitle) {
		this.votetitle = votetitle;
	}

	public String getVoteimage() {
		return voteimage;
	}

	public void setVoteimage(String voteimage) {
		this.voteimage = voteimage;
	}

	public String getVotebrief() {
		return votebrief;
	}

	public void setVotebrief(String votebrief) {
		this.votebrief = votebrief;
	}

	public String getVotequestion() {
		return votequestion;
	}

	public void setVotequestion(String votequestion) {
		this.votequestion = votequestion;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getTagColor() {
		return tagColor;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	/**
	 * toDbInfo copies pubDate into DBInfo's newsTime, not into its newsDate.
	 */
	public String getPubDate() {
		return pubDate;
	}

	public String getItemID() {
		return itemID;
	}

	public String getTagDesc() {
		return tagDesc;
	}

	public String getAllow_praise() {
		return allow_praise;
	}

	public String getItemType() {
		return itemType;
	}

	public String getVideoPlayID() {
		return videoPlayID;
	}

	public String getPhotoCount() {
		return photoCount;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getAllow_share() {
		return allow_share;
	}

	public String getImageNum() {
		return imageNum;
	}

	public String getNum() {
		return num;
	}

	public String getVideoLength() {
		return videoLength;
	}

	public String getAllow_comment() {
		return allow_comment;
	}

	/**
	 * The preferred source of DBInfo's newsDate in toDbInfo whenever it is non-empty.
	 */
	public String getOperate_time() {
		return operate_time;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public NewsImage getItemImage() {
		return itemImage;
	}

	public String getBrief() {
		return brief;
	}

	public String getPubTime() {
		return pubTime;
	}

	public String getItemBrief() {
		return itemBrief;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public void setTagDesc(String tagDesc) {
		this.tagDesc = tagDesc;
	}

	public void setAllow_praise(String allow_praise) {
		this.allow_praise = allow_praise;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setVideoPlayID(String videoPlayID) {
		this.videoPlayID = videoPlayID;
	}

	public void setPhotoCount(String photoCount) {
		this.photoCount = photoCount;
	}

	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}

	public void setAllow_share(String allow_share) {
		this.allow_share = allow_share;
	}

	public void setImageNum(String imageNum) {
		this.imageNum = imageNum;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	public void setAllow_comment(String allow_comment) {
		this.allow_comment = allow_comment;
	}

	public void setOperate_time(String operate_time) {
		this.operate_time = operate_time;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	/**
	 * Null is accepted; the getNewsImage methods then return empty strings instead of failing.
	 */
	public void setItemImage(NewsImage itemImage) {
		this.itemImage = itemImage;
	}

	/**
	 * Replaces any existing NewsImage rather than editing it, so imgUrl2 and imgUrl3 become null.
	 * Example: after setItemImageStr("a.jpg"), getNewsImage1 returns "a.jpg" and getNewsImage2
	 * returns null, not an empty string.
	 */
	public void setItemImageStr(String pic) {
		NewsImage newsImage = new NewsImage();
		newsImage.imgUrl1 = pic;
		this.itemImage = newsImage;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setItemBrief(String itemBrief) {
		this.itemBrief = itemBrief;
	}

	/**
	 * Returns "" only when itemImage itself is null. A NewsImage that is present but has an unset
	 * slot yields null, so callers that need a usable value must handle both cases.
	 */
	public String getNewsImage1() {
		return itemImage == null ? "" : itemImage.imgUrl1;
	}

	/**
	 * Same fallback as getNewsImage1: "" only when the NewsImage is missing.
	 */
	public String getNewsImage2() {
		return itemImage == null ? "" : itemImage.imgUrl2;
	}

	public String getNewsImage3() {
		return itemImage == null ? "" : itemImage.imgUrl3;
	}

	/**
	 * Builds a new DBInfo with itemTitle as the brief, the first image URL (possibly "" or null),
	 * detailUrl, pubDate as the time and itemType as the type. newsDate takes operate_time if it
	 * is non-empty, otherwise pubTime if that is non-empty, and otherwise it is not set at all.
	 * Example: operate_time null and pubTime "P" give newsDate "P"; when both are set,
	 * operate_time wins. Unlike InterActionMsgInfo.getDBInfo, the date is copied raw rather than
	 * passed through TimeUtils.
	 */
	@SuppressLint("SimpleDateFormat")
	public DBInfo toDbInfo() {
		DBInfo dbInfo = new DBInfo();
		dbInfo.setNewsBreif(this.itemTitle);
		dbInfo.setNewsImgUrl(this.getNewsImage1());
		dbInfo.setNewsDetailUrl(this.detailUrl);
		dbInfo.setNewsTime(this.pubDate);
		dbInfo.setNewsType(this.itemType);
		if(!TextUtils.isEmpty(this.getOperate_time())) {
			
			dbInfo.setNewsDate(this.getOperate_time());	
		} else if(!TextUtils.isEmpty(this.getPubTime())) {
			
			dbInfo.setNewsDate(this.getPubTime());
		}
		
		return dbInfo;
	}

	/**
	 * Lists every field, showing itemImage through NewsImage.toString and hotList through its own
	 * toString; content can make the output long.
	 */
	@Override
	public String toString() {
		return "NewsInfo [detailUrl=" + detailUrl + ", pubDate=" + pubDate
				+ ", itemID=" + itemID + ", tagDesc=" + tagDesc
				+ ", allow_praise=" + allow_praise + ", itemType=" + itemType
				+ ", videoPlayID=" + videoPlayID + ", photoCount=" + photoCount
				+ ", commentNum=" + commentNum + ", allow_share=" + allow_share
				+ ", imageNum=" + imageNum + ", num=" + num + ", videoLength="
				+ videoLength + ", allow_comment=" + allow_comment
				+ ", operate_time=" + operate_time + ", itemTitle=" + itemTitle
				+ ", itemImage=" + itemImage + ", brief=" + brief
				+ ", itemBrief=" + itemBrief + ", tagColor=" + tagColor
				+ ", voteid=" + voteid + ", votetitle=" + votetitle
				+ ", voteimage=" + voteimage + ", votebrief=" + votebrief
				+ ", votequestion=" + votequestion + ", weburl=" + weburl
				+ ", votenum=" + votenum + ", created=" + created + ", isend="
				+ isend + ", eq_type=" + eq_type + ", level=" + level
				+ ", longitude=" + longitude + ", latitude=" + latitude
				+ ", place=" + place + ", msg=" + msg + ", depth=" + depth
				+ ", earthquake_time=" + earthquake_time + ", hotList="
				+ hotList + ", content=" + content + ", title=" + title
				+ ", source=" + source + ", pubtime=" + pubtime + ", guid="
				+ guid + ", data=" + data + ", pubTime=" + pubTime
				+ ", isFocusNews=" + isFocusNews + ", newsImgUrl="
				+ newsImgUrl + ", newsType=" + newsType
				+ ", browserNewsFromHistory=" + browserNewsFromHistory
				+ ", rootNewsItemType=" + rootNewsItemType + ", detailItemType="
				+ detailItemType + ", sortNewsCurrentIndex="
				+ sortNewsCurrentIndex + "]";
	}

	/**
	 * Only stored here; toDbInfo takes DBInfo's type from itemType, not from this field.
	 */
	public String getNewsType() {
		return newsType;
	}

	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}

	/**
	 * Independent of itemImage and getNewsImage1; setting one does not change the other.
	 */
	public String getNewsImgUrl() {
		return newsImgUrl;
	}

	public void setNewsImgUrl(String newsImgUrl) {
		this.newsImgUrl = newsImgUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPubtime() {
		return pubtime;
	}

	public void setPubtime(String pubtime) {
		this.pubtime = pubtime;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * The TuiJianNewsInfo type must be Serializable whenever this field is set, or serializing the
	 * NewsInfo fails.
	 */
	public TuiJianNewsInfo getHotList() {
		return hotList;
	}

	public void setHotList(TuiJianNewsInfo hotList) {
		this.hotList = hotList;
	}


	public String getRootNewsItemType() {
		return rootNewsItemType;
	}

	public void setRootNewsItemType(String rootNewsItemType) {
		this.rootNewsItemType = rootNewsItemType;
	}

	public String getDetailItemType() {
		return detailItemType;
	}

	public void setDetailItemType(String detailItemType) {
		this.detailItemType = detailItemType;
	}

	/**
	 * Starts at 0 until set, and the value is stored as given with no range check.
	 */
	public int getSortNewsCurrentIndex() {
		return sortNewsCurrentIndex;
	}

	public void setSortNewsCurrentIndex(int sortNewsCurrentIndex) {
		this.sortNewsCurrentIndex = sortNewsCurrentIndex;
	}

}

/*
 * Serializable model of one news article detail. It holds identifiers, title, source, publish
 * time, body content, logo, URL and catalog, plus share texts and image, ad type and three
 * permission flags. It nests a NewsDetailHotInfo as hotList, so one object carries both the
 * article and its related list. Every member is a plain get/set pair with no conversion or checks.
 * All values, including the "1"/"0" permission flags, stay as strings, and any unset field stays
 * null.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class NewsDetailInfo implements Serializable{
	/**
	 * Pinned to 1L so Java serialization does not compute its own id from the class shape;
	 * incompatible field changes still make old serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String page_id;
	private String title;
	private String source;
	private String pubtime;
	private String content;
	private String logo;
	private String guid;
	private String gutype;
	private String url;
	private String catalog; 
	/**
	 * This nested object is serialized along with the article, including its item list; null is
	 * allowed and is simply written as null.
	 */
	private NewsDetailHotInfo hotList;
	private String ad_type; //广告类型
	private String wtitle; //分享标题  
	private String wstitle; //网页标题 
	private String wimage; //分享图片地址 
	private String wdesc1; //分享摘要
	private String wdesc2;//同wdesc1 
	private String wdesc3; //同wdesc1 
	
	private String allow_praise;//是否允许赞;1允许，0不允许 
	private String allow_share;//是否允许分享;1允许，0不允许
	private String allow_comment;//是否允许评论;1允许，0不允许
	
	public String getAd_type() {
		return ad_type;
	}
	/**
	 * Returns the raw flag string, and no comparison with "1" happens here. The same holds for the
	 * praise and share flags, so null means the field was never set.
	 */
	public String getAllow_comment() {
		return allow_comment;
	}
	public String getAllow_praise() {
		return allow_praise;
	}
	public String getAllow_share() {
		return allow_share;
	}
	public String getCatalog() {
		return catalog;
	}
	public String getContent() {
		return content;
	}
	public String getGuid() {
		return guid;
	}
	public String getGutype() {
		return gutype;
	}
	/**
	 * Returns the stored reference itself, so changes made to its item list are also seen through
	 * this object.
	 */
	public NewsDetailHotInfo getHotList() {
		return hotList;
	}
	public String getId() {
		return id;
	}
	public String getLogo() {
		return logo;
	}
	public String getPage_id() {
		return page_id;
	}
	public String getPubtime() {
		return pubtime;
	}
	public String getSource() {
		return source;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public String getWdesc1() {
		return wdesc1;
	}
	public String getWdesc2() {
		return wdesc2;
	}
	public String getWdesc3() {
		return wdesc3;
	}
	public String getWimage() {
		return wimage;
	}

	public String getWstitle() {
		return wstitle;
	}
	public String getWtitle() {
		return wtitle;
	}
	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}
	public void setAllow_comment(String allow_comment) {
		this.allow_comment = allow_comment;
	}
	public void setAllow_praise(String allow_praise) {
		this.allow_praise = allow_praise;
	}
	public void setAllow_share(String allow_share) {
		this.allow_share = allow_share;
	}
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setGutype(String gutype) {
		this.gutype = gutype;
	}
	public void setHotList(NewsDetailHotInfo hotList) {
		this.hotList = hotList;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
	public void setPubtime(String pubtime) {
		this.pubtime = pubtime;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWdesc1(String wdesc1) {
		this.wdesc1 = wdesc1;
	}
	public void setWdesc2(String wdesc2) {
		this.wdesc2 = wdesc2;
	}
	public void setWdesc3(String wdesc3) {
		this.wdesc3 = wdesc3;
	}
	public void setWimage(String wimage) {
		this.wimage = wimage;
	}
	public void setWstitle(String wstitle) {
		this.wstitle = wstitle;
	}
	public void setWtitle(String wtitle) {
		this.wtitle = wtitle;
	}
	/**
	 * Includes the full content body and the nested hotList text, so the output can be very long
	 * for large articles.
	 */
	@Override
	public String toString() {
		return "NewsDetailInfo [id=" + id + ", page_id=" + page_id
				+ ", title=" + title + ", source=" + source + ", pubtime="
				+ pubtime + ", content=" + content + ", logo=" + logo
				+ ", guid=" + guid + ", gutype=" + gutype + ", url=" + url
				+ ", catalog=" + catalog + ", hotList=" + hotList
				+ ", ad_type=" + ad_type + ", wtitle=" + wtitle + ", wstitle="
				+ wstitle + ", wimage=" + wimage + ", wdesc1=" + wdesc1
				+ ", wdesc2=" + wdesc2 + ", wdesc3=" + wdesc3
				+ ", allow_praise=" + allow_praise + ", allow_share="
				+ allow_share + ", allow_comment=" + allow_comment + "]";
	}

}

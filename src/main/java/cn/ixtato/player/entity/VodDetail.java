/*
 * Serializable record of the text details of one on-demand title. Every field is a String stored
 * exactly as given, with getters and setters and no parsing, defaults or checks.
 */
package cn.ixtato.player.entity;

import java.io.Serializable;

public class VodDetail implements Serializable {
	/**
	 * The lowercase l makes the literal a long 1.
	 */
	private static final long serialVersionUID = 1l;
	private String name;
	private String ename;// 别名
	private String bj;// 背景
	private String dy;// 导演
	private String zy;// 主演
	private String yz;// 嘉宾
	private String js;// 剧情简介
	private String desc;// 简介
	/**
	 * vsid and url carry no meaning of their own here; they are stored and returned unchanged.
	 */
	private String vsid;
	private String sbsj;// 上映时间
	private String sbpd;// 上映频道
	/**
	 * The size in the field note is not checked; any string can be stored.
	 */
	private String img;// 长图160x225
	/**
	 * cd and nf are strings, so a time length or year is never converted or checked here.
	 */
	private String cd;// 播放时长
	private String nf;// 年份
	private String zcr;// 制片人/出品人
	private String playdesc;// 播放说明
	/**
	 * The space-separated list is kept as one string; nothing here splits it into categories.
	 */
	private String fl;// 分类 空格分开
	private String url;

	/**
	 * Each getter returns the stored reference, which is null until its setter is called.
	 */
	public String getBj() {
		return bj;
	}

	public String getCd() {
		return cd;
	}

	public String getDesc() {
		return desc;
	}

	public String getDy() {
		return dy;
	}

	public String getEname() {
		return ename;
	}

	public String getFl() {
		return fl;
	}

	public String getImg() {
		return img;
	}

	public String getJs() {
		return js;
	}

	public String getName() {
		return name;
	}

	public String getNf() {
		return nf;
	}

	public String getPlaydesc() {
		return playdesc;
	}

	public String getSbpd() {
		return sbpd;
	}

	public String getSbsj() {
		return sbsj;
	}

	public String getUrl() {
		return url;
	}

	public String getVsid() {
		return vsid;
	}

	public String getYz() {
		return yz;
	}

	public String getZcr() {
		return zcr;
	}

	public String getZy() {
		return zy;
	}

	public void setBj(String bj) {
		this.bj = bj;
	}

	public void setCd(String cd) {
		this.cd = cd;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDy(String dy) {
		this.dy = dy;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public void setFl(String fl) {
		this.fl = fl;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNf(String nf) {
		this.nf = nf;
	}

	public void setPlaydesc(String playdesc) {
		this.playdesc = playdesc;
	}

	public void setSbpd(String sbpd) {
		this.sbpd = sbpd;
	}

	public void setSbsj(String sbsj) {
		this.sbsj = sbsj;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVsid(String vsid) {
		this.vsid = vsid;
	}

	public void setYz(String yz) {
		this.yz = yz;
	}

	public void setZcr(String zcr) {
		this.zcr = zcr;
	}

	public void setZy(String zy) {
		this.zy = zy;
	}

}

/*
 * Serializable holder of five string fields, each reached only through a plain getter and setter
 * without checks, so every field is null until set and any string, empty included, is stored as
 * given.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

public class LivePolicy implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String lb;
	private String channel;
	private String db;
	private String sd;
	private String dbandroid;
	
	public String getChannel() {
		return channel;
	}
	public String getDb() {
		return db;
	}
	public String getDbandroid() {
		return dbandroid;
	}
	public String getLb() {
		return lb;
	}
	public String getSd() {
		return sd;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setDb(String db) {
		this.db = db;
	}
	public void setDbandroid(String dbandroid) {
		this.dbandroid = dbandroid;
	}
	public void setLb(String lb) {
		this.lb = lb;
	}
	public void setSd(String sd) {
		this.sd = sd;
	}
}

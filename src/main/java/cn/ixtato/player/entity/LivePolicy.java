/*
 * Serializable record of per-channel string settings named channel, db, dbandroid, lb and sd. Its
 * setters store values as given, with no parsing or checks.
 */
package cn.ixtato.player.entity;

import java.io.Serializable;

public class LivePolicy implements Serializable {
	/**
	 * A fixed id so stored instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String channel;
	private String db;
	private String dbandroid;
	private String lb;
	private String sd;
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

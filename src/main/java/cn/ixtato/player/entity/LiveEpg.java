/*
 * Programme guide for one channel: a name, a list of Program entries, a live start value and an
 * isLive string. getTimeShiftEpgList builds one LiveEpg per top-level key of a JSON object via
 * ParseUtil. It returns them keyed by that same key, or null when nothing was read.
 */
package cn.ixtato.player.entity;

import cn.ixtato.player.util.ParseUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveEpg {
	private String channelName;
	private List<Program> program;
	/**
	 * Program is a non-static inner class, so creating one outside LiveEpg needs an enclosing
	 * instance, as in epg.new Program().
	 */
	public class Program {
		private String t;
		private long st;
		private boolean isSubscribe;
		private String showTime;
		private long et;
		private long duration;
		public long getDuration() {
			return duration;
		}
		public long getEt() {
			return et;
		}
		public String getShowTime() {
			return showTime;
		}
		public long getSt() {
			return st;
		}
		public String getT() {
			return t;
		}
		public boolean isSubscribe() {
			return isSubscribe;
		}
		public void setDuration(long duration) {
			this.duration = duration;
		}
		public void setEt(long et) {
			this.et = et;
		}
		public void setShowTime(String showTime) {
			this.showTime = showTime;
		}
		public void setSt(long st) {
			this.st = st;
		}
		public void setSubscribe(boolean isSubscribe) {
			this.isSubscribe = isSubscribe;
		}
		public void setT(String t) {
			this.t = t;
		}
		
	}
	
	
	private long liveSt;
	/**
	 * isLive is a String, not a boolean, so callers compare text.
	 */
	private String isLive;
	
	
	public String getChannelName() {
		return channelName;
	}
	public String getIsLive() {
		return isLive;
	}
	public long getLiveSt() {
		return liveSt;
	}
	public List<Program> getProgram() {
		return program;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setIsLive(String isLive) {
		this.isLive = isLive;
	}
	public void setLiveSt(long liveSt) {
		this.liveSt = liveSt;
	}
	public void setProgram(List<Program> program) {
		this.program = program;
	}
	public static Map<String, LiveEpg> getTimeShiftEpgList(JSONObject obj,String listKey) {
		try{
		Map<String, LiveEpg> map = new HashMap<String, LiveEpg>();
		// The raw Iterator gives Objects; each key is turned into a String by toString().
		for(Iterator iterator = obj.keys(); iterator.hasNext();) {
			String key = iterator.next().toString();
			// optJSONObject yields null when the value under a key is not an object, and that null
			// is passed on to ParseUtil unchanged.
			JSONObject jsonObject = obj.optJSONObject(key);
			LiveEpg livePlay = ParseUtil.parseDataToEntity(jsonObject, listKey, LiveEpg.class);
			map.put(key, livePlay);
		}
		// An empty input gives null rather than an empty map: {} returns null, while {"a":{...}}
		// returns a one-entry map.
		return map.size() == 0? null : map;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
}

package cn.ixtato.player.entity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告监测事件: the URL to request when an ad reaches an event (1 start, -1 completion).
 */
public class AdEvent {
	private int event;
	private String url;

	public int getEvent() {
		return event;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Reads the "events" array of an ad reply, [{"event":1,"url":"..."}], keyed by event. Returns an
	 * empty map when there is none.
	 */
	public static Map<Integer, AdEvent> getEvents(JSONObject json) {
		Map<Integer, AdEvent> events = new HashMap<Integer, AdEvent>();
		JSONArray array = json == null ? null : json.optJSONArray("events");
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				if (obj == null) {
					continue;
				}
				AdEvent e = new AdEvent();
				e.event = obj.optInt("event");
				e.url = obj.optString("url");
				events.put(e.event, e);
			}
		}
		return events;
	}
}

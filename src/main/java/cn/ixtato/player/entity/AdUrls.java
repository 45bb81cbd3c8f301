package cn.ixtato.player.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告地址配置 (adlist_android.js): pause-photo templates and the lists of pre-roll (call) and
 * post-roll (after) video ad templates, for live and VOD.
 */
public class AdUrls {
	private String liveAdPauseUrl;
	private String vodAdPauseUrl;
	private List<Url> liveAdCallUrls;
	private List<Url> vodAdCallUrls;
	private List<Url> vodAdAfterUrls;

	public String getLiveAdPauseUrl() {
		return liveAdPauseUrl;
	}

	public String getVodAdPauseUrl() {
		return vodAdPauseUrl;
	}

	public List<Url> getLiveAdCallUrls() {
		return liveAdCallUrls;
	}

	public List<Url> getVodAdCallUrls() {
		return vodAdCallUrls;
	}

	public List<Url> getVodAdAfterUrls() {
		return vodAdAfterUrls;
	}

	/**
	 * Reads {"liveAdPauseUrl":"..","vodAdPauseUrl":"..","liveAdCallUrls":[{"url":".."}],
	 * "vodAdCallUrls":[..],"vodAdAfterUrls":[..]}. Missing keys stay null.
	 */
	public static AdUrls getAdUrl(JSONObject json) {
		AdUrls adUrls = new AdUrls();
		adUrls.liveAdPauseUrl = json.optString("liveAdPauseUrl", null);
		adUrls.vodAdPauseUrl = json.optString("vodAdPauseUrl", null);
		adUrls.liveAdCallUrls = adUrls.getUrls(json.optJSONArray("liveAdCallUrls"));
		adUrls.vodAdCallUrls = adUrls.getUrls(json.optJSONArray("vodAdCallUrls"));
		adUrls.vodAdAfterUrls = adUrls.getUrls(json.optJSONArray("vodAdAfterUrls"));
		return adUrls;
	}

	private List<Url> getUrls(JSONArray array) {
		if (array == null) {
			return null;
		}
		List<Url> urls = new ArrayList<Url>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.optJSONObject(i);
			if (obj != null) {
				urls.add(new Url(obj.optString("url")));
			}
		}
		return urls;
	}

	public class Url {
		private final String url;

		public Url(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
	}
}

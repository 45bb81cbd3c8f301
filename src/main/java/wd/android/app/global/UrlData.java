/*
 * Holds endpoint addresses and feature switches as static fields, plus a per-instance map of named
 * URLs. The fixed addresses are string literals. Four system endpoints are built once, at class
 * initialisation, by joining MainConfig.SERVER_ROOT with a path chosen from
 * MainConfig.serverEnviroment, and later changes to those settings do not rebuild them. Non-final
 * static fields without an initialiser start as null until some code assigns them. An instance
 * must be filled through initUrl before getUrl(String) can return stored entries.
 */
package wd.android.app.global;

import java.util.HashMap;
import java.util.Map;

import wd.android.custom.MainConfig;
import wd.android.util.util.MapUtil;

public class UrlData {

    public static final String USER_LOGIN = "userLogin";

    public static final String APP_UPDATE_URL = "appUpdateUrl";
    public static final String MAIN_PAGE = "mainPage";

    public static final String pushUrl = "http://203.0.113.10:8088/";
	public static final String initConfigUrl = "http://m.news-site.example/special/jsontest/ottconfig/index.json";
	public static final String initConfigUrlZhengShi = "http://m.news-site.example/special/json/ottconfig/index.json";

	public static final String myChannelUrl = "http://m.news-site.example/special/json/lm/index.json";

    public static String comment_qr_url;
    public static String feedback_qr_url;
    public static String pandroid_url;

	/**
	 * When serverEnviroment is 0 or 3 the longer path with an ott segment is used; for any other
	 * value, such as 1, this resolves to SERVER_ROOT plus "system/init.jsp". The same test picks
	 * the path for the three fields below.
	 */
	public static final String URL_INIT = MainConfig.serverEnviroment != 0 && MainConfig.serverEnviroment != 3 ? MainConfig.SERVER_ROOT + "system/init.jsp" : MainConfig.SERVER_ROOT + "ott/system/init.jsp";
	public static final String URL_BUY_APP =  MainConfig.serverEnviroment != 0 && MainConfig.serverEnviroment != 3 ? MainConfig.SERVER_ROOT + "system/TestScspOrder.jsp" :  MainConfig.SERVER_ROOT + "/portal-ott/ott/system/TestScspOrder.jsp";

	public static final String URL_UPLOAD_APP_USAGE = MainConfig.serverEnviroment != 0 && MainConfig.serverEnviroment != 3 ? MainConfig.SERVER_ROOT + "system/apprun.jsp" : MainConfig.SERVER_ROOT + "ott/system/apprun.jsp";

	public static final String APP_DOWNLOAD_TIMES_URL = MainConfig.serverEnviroment != 0 && MainConfig.serverEnviroment != 3 ? MainConfig.SERVER_ROOT + "system/DownloadTime.jsp" : MainConfig.SERVER_ROOT + "ott/system/DownloadTime.jsp";


	public static final String getAdPlayUrl = "http://www.tv-site.example/nettv/adp/online/adlist_android.js";
	/**
	 * This address, the next one and the timeline address below each end with an open query
	 * parameter, so the parameter's value is appended to the string by concatenation.
	 */
	public static final String getReaLLivePreUrl = "http://vdn.apps-site.example/api/liveback.do?channel=cctv13&starttime=";
	public static final String channelRequestVideoPreUrl = "http://vdn.apps-site.example/api/getHttpVideoInfo.do?pid=";

	public static final String requestTimeLinePreUrl = "http://hot.news-site.example/index.php?controller=list&action=scrollList&n=20&p=";


	public static String votePreUrl;
	public static String voteDetailListPreUrl;
	public static String newsDetailPreUrl;
	public static String newsSearchPreUrl;

	public static final String passport_from = "http://news_mobile.regclientuser.tv-site.example";
	public static final String backLiveUrl = "http://hot.news-site.example/index.php?controller=epg&action=getepglist&c=cctv13";

	public static String timeline_url;
	public static String card_url;
	public static String item_title;
	public static String epg_url;
	public static String search_url;
	public static String search_relate_word;
	public static String search_video;
	public static String use_logout_url;
	public static String verifycode_url;
	public static String mark_url;

	public static String login_weixin_qr_url;

	public static String comment_list_url;
	public static String comment_anonymous_enable;
	public static String hotword_url;

	public static String lm_list_url;
	public static String it_message_list_url;

	public static String phonereg_ur;

	public static String regverify_url;
	public static String smscode_url;
	public static String uc_client;
	public static String use_password_url;

	public static String newreg_url;
	public static String newlogin_url;
	public static String newLoginFromUrl;
	public static String logout_url;

	public static String feedback_type_url;
	public static String feedback_url;

	public static String column_video_list_url;

	public static String column_video_list_date_url;
	public static String column_video_list_bydate_url;

	public static String zb_url;
	public static String currentLiveBackUrl;
	public static String back24LiveUrl;
	public static String search_enable;
	/**
	 * These four flags start as the string "0" rather than null, so comparing them with equals is
	 * possible before any assignment.
	 */
	public static String zb_enable = "0";
	public static String it_zb_enable = "0";
	public static String broadcast_enable = "0";
	public static String barrage_enable = "0";
	public static String requestTotalNewsUrl = "http://m.news-site.example/special/json/fenleiv2/index.json";

	public static String defaulChannelUrl;
    public static String focusNewsDetailUrl = "http://hot.news-site.example/index.php?controller=list&action=getHandDataInfoNew&handdata_id=";

	public static String versionUpdataUrl;
	public static String zb_p2p;
	public static String zb_cdn;
	public static String newuser_center_api_url = "http://my.tv-site.example/intf/napi/api.php";
	public static String homePageHotNewsUrl;
	
	public static String videoLivePlayUrl = null;
	public static String videoLiveVodHlsUrl = null;
	public static String videoBackFlvUrl = null;
	/**
	 * Each UrlData instance owns its own map, unlike the static fields above, so entries loaded
	 * into one instance are not visible through another.
	 */
	private Map<String,String> urlMap=new HashMap<String,String>();
	public String getUrl(String key) {
		// Looks the key up in the map loaded by initUrl; until initUrl receives a non-null map,
		// that map is empty.
		return MapUtil.getString(urlMap, key);
	}
	/**
	 * Ignores urlMap and reads the key from the map passed in, so the result depends only on the
	 * caller's extMap.
	 */
	public String getUrl(Map<String,Object> extMap, String key) {
		return MapUtil.getString(extMap, key);
	}
	public void initUrl(Map<String,String> map) {
		// A null map leaves the current entries untouched; otherwise clear-then-putAll replaces
		// the whole set, so with {a, b} loaded, initUrl({b, c}) leaves exactly {b, c}.
		if(map != null) {
			this.urlMap.clear();
			this.urlMap.putAll(map);
		}
	}
}

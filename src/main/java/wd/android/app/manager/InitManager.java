/*
 * Starts app initialisation and loads the remote configuration that fills UrlData's endpoint URLs
 * and feature switches. requestUrls initialises the app, tells the OnInit callback that init is
 * starting, clears the HTTP cache and fetches a JSON config. The reply goes to a
 * VersionCheckListener that holds this manager. checkResponse and updateUrls are the package-level
 * steps over a parsed response map, available to that listener and to the CookieInitListener kept
 * in sessionListener.
 */
package wd.android.app.manager;

import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import wd.android.app.global.UrlData;
import wd.android.custom.MainApp;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;

public class InitManager {

    String logTag = InitManager.class.getSimpleName();

    OnInit callback;
    /**
     * Because ".+" is greedy, the group runs from after "JSESSIONID=" to the last ";". For
     * example, "JSESSIONID=abc;" gives "abc", but "JSESSIONID=abc; Path=/;" gives "abc; Path=/".
     */
    Pattern sessionPattern = Pattern.compile("^JSESSIONID=(.+);");
    /**
     * Built during field initialisation, which runs before the constructor assigns callback.
     */
    JsonHttpListener sessionListener = new CookieInitListener(this);

    public InitManager(OnInit callback) {
        this.callback = callback;
    }

    private void prepare() {
    }

    /**
     * Only a status of exactly "success" passes. The inner "data" map is then published to
     * MyManager under "data" before returning true. Any other status, including a missing one,
     * returns false and stores nothing.
     */
    final boolean checkResponse(Map<String, Object> data) {
        if ("success".equals(MapUtil.getString(data, "status"))) {
            MyManager.putData("data", MapUtil.getMap(data, "data"));
            return true;
        }
        return false;
    }

    /**
     * Walks the "data" list of title/url entries and writes each url to the UrlData field that
     * matches its title. Null entries and entries with an empty title or url are skipped. Unknown
     * titles are ignored, and fields whose title is absent keep their previous values.
     */
    final void updateUrls(Map<String, Object> data) {
        if (data != null) {
            List dataList = MapUtil.getList(data, "data");
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map dataMap = (Map) dataList.get(i);
                    if (dataMap == null) {
                        continue;
                    }
                    String title = MapUtil.getString(dataMap, "title");
                    String value = MapUtil.getString(dataMap, "url");
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    // This test sits outside the else-if chain below, and no title in the chain
                    // matches it. Prefixed fields end with the start of a query, for example url U
                    // becomes "U?id=", ready for an id to be appended.
                    if (title.equals("content_detail_url")) {
                        UrlData.newsDetailPreUrl = value + "?id=";
                    }
                    if (title.equals("it_message_list_url")) { //直播接口
                        UrlData.it_message_list_url = value ;
                    } else if (title.equals("live_now_url")) { //直播间接口
                        UrlData.currentLiveBackUrl = value ;
                    }else if (title.equals("live_url")) { //视频＋回看
                        UrlData.back24LiveUrl = value ;
                    } else if (title.equals("vote_detail_url")) {
                        UrlData.voteDetailListPreUrl = value + "?voteid=";
                    } else if (title.equals("vote_post_url")) {
                        UrlData.votePreUrl = value + "?voteid=";
                    } else if (title.equals("verifycode_url")) {
                        UrlData.verifycode_url = value;
                    } else if (title.equals("use_password_url")) {
                        UrlData.use_password_url = value;
                    } else if (title.equals("use_logout_url")) {
                        UrlData.use_logout_url = value;
                    } else if (title.equals("uc_client")) {
                        UrlData.uc_client = value;
                    } else if (title.equals("smscode_url")) {
                        UrlData.smscode_url = value;
                    } else if (title.equals("regverify_url")) {
                        UrlData.regverify_url = value;
                    } else if (title.equals("phonereg_ur")) {
                        UrlData.phonereg_ur = value;
                    } else if (title.equals("newuser_center_api_url")) {
                        UrlData.newuser_center_api_url = value;
                    } else if (title.equals("newreg_url")) {
                        UrlData.newreg_url = value;
                    } else if (title.equals("newlogin_url")) {
                        UrlData.newlogin_url = value;
                    } else if (title.equals("qr_weixin_url")) {
                        // Some titles feed fields with other names, such as qr_weixin_url into
                        // login_weixin_qr_url, so trace a field by its title here.
                        UrlData.login_weixin_qr_url = value;
                    } else if (title.equals("mark_url")) {
                        UrlData.mark_url = value;
                    } else if (title.equals("logout_url")) {
                        UrlData.logout_url = value;
                    } else if (title.equals("timeline_url")) {
                        UrlData.timeline_url = value;
                    } else if (title.equals("version_url")) {
                        UrlData.versionUpdataUrl = value;
                    } else if (title.equals("card_url")) {
                        UrlData.card_url = value;
                    } else if (title.equals("search_url")) {
                        // "&wd=" rather than "?" is appended, so the search word follows a query
                        // string that the configured url already carries.
                        UrlData.newsSearchPreUrl = value + "&wd=";
                    } else if (title.equals("search_enable")) {
                        // Switch values such as search_enable are stored as the raw strings from
                        // the config; nothing here parses them.
                        UrlData.search_enable = value;
                    } else if (title.equals("relate_word_url")) {
                        UrlData.search_relate_word = value;
                    } else if (title.equals("video_search_url")) {
                        UrlData.search_video = value;
                    } else if (title.equals("hotword_url")) {
                        UrlData.hotword_url = value;
                    } else if (title.equals("item_title")) {
                        UrlData.item_title = value;
                    } else if (title.equals("feedback_url")) {
                        UrlData.feedback_url = value;
                    } else if (title.equals("feedback_type_url")) {
                        UrlData.feedback_type_url = value;
                    } else if (title.equals("qr_feedback_url")) {
                        UrlData.feedback_qr_url = value;
                    } else if (title.equals("anonymous_comment_enable")) {
                        UrlData.comment_anonymous_enable = value;
                    } else if (title.equals("comment_list_url") ) {
                        UrlData.comment_list_url = value;
                    } else if (title.equals("qr_comment_url")) {
                        UrlData.comment_qr_url = value;

                    } else if (title.equals("column_list_url")) {
                        UrlData.defaulChannelUrl = value;
                    } else if (title.equals("lm_list_url")) {
                        UrlData.lm_list_url = value;
                    } else if (title.equals("column_video_list_url")) {
                        UrlData.column_video_list_url = value;
                    } else if (title.equals("column_video_list_date_url")) {
                        UrlData.column_video_list_date_url = value;
                    } else if (title.equals("column_video_list_bydate_url")) {
                        UrlData.column_video_list_bydate_url = value;
                    } else if (title.equals("zb_enable")) {
                        UrlData.zb_enable = value;
                    } else if (title.equals("it_zb_enable")) { //直播开关
                        UrlData.it_zb_enable = value ;
                    } else if (title.equals("broadcast_enable")) { //直播间开关
                        UrlData.broadcast_enable = value ;
                    } else if (title.equals("barrage_enable")) { //弹幕开关
                        UrlData.barrage_enable = value ;
                    } else if (title.equals("pandroid_url" )) { //版权地址
                        UrlData.pandroid_url = value ;
                    } else if (title.equals("zb_url" )) {
                        UrlData.zb_url = value;
                    } else if (title.equals("hotnews_url" )) {
                        UrlData.homePageHotNewsUrl = value;
                    } else if (title.equals("category_url" )) {
                        UrlData.requestTotalNewsUrl = value;
                    }
                }
            }
        }
    }

    public void requestUrls() {
        // The app is initialised and onPreInit is called before the cache is cleared and the
        // config request is issued, so the callback hears of the start before the request goes
        // out.
        MainApp.getApp().initApp();
        prepare();
        callback.onPreInit();
        HttpUtil.clearCache(MainApp.context);
        // The config is requested from a fixed address; every later step depends on what its
        // listener does with the reply.
        HttpUtil.exec("https://m.news-app.example/special/json/ottconfig/index.json", new VersionCheckListener(this));
    }

    /**
     * Callbacks for the stages of init; in this class only onPreInit is called, from requestUrls.
     */
    public interface OnInit {

        public void onPreInit();

        public void onInitFailed(String error);

        public void onInitSucceed();

        public void onInit();
    }
}

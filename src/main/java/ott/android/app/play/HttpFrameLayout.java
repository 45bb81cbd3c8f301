/*
 * Provides a FrameLayout base that fetches URLs over HTTP and maps parts of JSON replies into bean
 * objects. initJsonData hands a URL to HttpUtil.exec with a JsonHttpListener2. Outcomes reach the
 * empty initDataSuccess and initDataFailed hooks, which subclasses override. The get helpers parse
 * named sections of a reply with fastjson.
 */
package ott.android.app.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.android.wondervolley.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wd.android.app.play.bean.LivePathInfo;
import wd.android.app.play.bean.LivePolicy;
import wd.android.app.play.bean.VdnFlvUrl;
import wd.android.app.play.bean.VdnHlsUrl;
import wd.android.app.play.bean.VdnLiveInfo;

/**
 * 网络加载
 */

public class HttpFrameLayout extends FrameLayout {

    public HttpFrameLayout(Context context) {
        super(context, null);
    }

    public HttpFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HttpFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 解析Json数据:总调度
     */
    protected LivePathInfo getLivePathInfo(JSONObject json) throws JSONException {
        // Throws JSONException when data is absent, and the cast fails if data is not an object.
        JSONObject data = (JSONObject) json.get("data");
        return JSON.parseObject(data.toString(), LivePathInfo.class);
    }

    /**
     * 解析Json数据:每个频道的播放策略
     */
    protected Map<Object, LivePolicy> getLivePolicyMap(JSONObject json) throws JSONException {
        // Returns null, not an empty map, when channel_info is absent or empty. Keys are the raw
        // channel values taken from each entry.
        Map<Object, LivePolicy> livePolicyMap = null;
        if (json.has("channel_info")) {
            JSONArray channel_infoObj = json.getJSONArray("channel_info");
            if (null != channel_infoObj && channel_infoObj.length() != 0) {
                livePolicyMap = new HashMap<>();
                for (int index = 0; index < channel_infoObj.length(); index++) {
                    JSONObject jsObj = channel_infoObj.getJSONObject(index);
                    LivePolicy livePolicy = JSON.parseObject(jsObj.toString(), LivePolicy.class);
                    livePolicyMap.put(jsObj.opt("channel"), livePolicy);
                }
            }
        }
        return livePolicyMap;
    }

    /**
     * 解析Json数据:回看
     */
    protected VdnFlvUrl getVdnFlvUrl(JSONObject json) throws JSONException {
        JSONObject flv = (JSONObject) json.get("flv_url");
        return JSON.parseObject(flv.toString(), VdnFlvUrl.class);
    }

    /**
     * 解析Json数据:直播HLS
     */
    protected VdnHlsUrl getVdnHlsUrl(JSONObject json) throws JSONException {
        // Like getVdnFlvUrl, this requires the key to be present and to hold an object.
        JSONObject hls = (JSONObject) json.get("hls_url");
        return JSON.parseObject(hls.toString(), VdnHlsUrl.class);
    }

    /**
     * 解析Json数据:直播信息
     */
    protected VdnLiveInfo getVdnLiveInfo(JSONObject json){
        // Maps the whole reply rather than a sub-object.
        return JSON.parseObject(json.toString(), VdnLiveInfo.class);
    }


    /**
     * Defaults to treating the reply as JSON.
     */
    protected void initJsonData(String url) {
        initJsonData(url, false);
    }

    protected void initJsonData(String url, boolean isRaw) {
        // A null or blank URL fails synchronously with code 5031 and no request is made. The
        // failure hook therefore runs before this method returns.
        if (url == null || url.trim().length() == 0) {
            initDataFailed(url, 5031, "请求地址异常");
        } else {
            HttpUtil.exec(url, new JsonHttpListener2(this, url, isRaw));
        }
    }

    /**
     * All three hooks are empty here; subclasses override the ones they need.
     */
    protected void initDataSuccess(String url, JSONObject jsonData) {
    }

    protected void initDataSuccess(String url, String jsonData) {
    }

    protected void initDataFailed(String url, int errorNo, String strMsg) {
    }
}

/*
 * JSON HTTP callback for a LiveVideoLeftOptionDialog request. On success it reads the flv4 entry
 * of the flv_url map in the parsed data and writes it to the app preferences under huikanUrl.
 * Failures are cast to a map and passed to handleFailure, which leaves the preference untouched.
 */
package wd.android.app.ui.fragment.dialog;

import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;

class LiveVideoHuikanHttpListener extends JsonHttpListener {

    LiveVideoHuikanHttpListener(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    protected void saveReplayUrl(int statusCode, Map<String, String> headers,
                                 Map<String, Object> tryParseData, JSONObject jsonResult, boolean isCache) {
        // Both lookups go through MapUtil, so when the map or the key is absent, the stored value
        // is whatever MapUtil.getString returns in that case.
        Map<String,Object> urls=MapUtil.getMap(tryParseData, "flv_url");
        String flvVideo = MapUtil.getString(urls, "flv4");
        MyManager.getMyPreference().write("huikanUrl", flvVideo);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onFailure(Throwable t, Object tryParseData) {
        handleFailure(t, (Map<String, Object>) tryParseData);
    }

    protected void handleFailure(Throwable t, Map<String, Object> map) {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSuccess(int statusCode, Map headers, Object tryParseData,
                             JSONObject jsonResult, boolean isCache) {
        saveReplayUrl(statusCode, headers, (Map<String, Object>) tryParseData, jsonResult, isCache);
    }

    final LiveVideoLeftOptionDialog dialog;
}

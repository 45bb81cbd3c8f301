package wd.android.app.ui.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import wd.android.common.http.HttpCallBack;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;

/**
 * Reads the chapter URLs of a getHttpVideoInfo response and starts the player on the first one
 * with all of them as the play list. Bad JSON or no chapters start nothing.
 */
class VideoInfoCallback extends HttpCallBack {
    final PicCheckActivity activity;

    VideoInfoCallback(PicCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseInfo) {
        List<Map<String, Object>> chapters = ObjectUtil.newArrayList();
        try {
            JSONArray chapterArray = new JSONObject(responseInfo).getJSONObject("video")
                    .getJSONArray("chapters");
            for (int i = 0; i < chapterArray.length(); i++) {
                Map<String, Object> chapter = ObjectUtil.newHashMap();
                chapter.put("url", chapterArray.getJSONObject(i).optString("url"));
                chapters.add(chapter);
            }
        } catch (JSONException e) {
            return;
        }
        List<Map<String, Object>> list = activity.buildVideoList(chapters,
                MapUtil.getString(activity.detailResponse, "title"));
        if (list.size() > 0) {
            activity.startLiveVideoWithList(MapUtil.getString(list.get(0), "videoUrl"), list);
        }
    }
}

package wd.android.app.ui.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.PicCheckAlterActivity;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.util.util.MapUtil;

/**
 * Opens a browsing-history record. The record map (a row of the collect table, see
 * DBHandler.getAllBrowserHistory) is turned into the DBNewsSaveInfo the pages take, and opened by
 * news type as MyCollectRecordActivity2 opens its records.
 */
class ItemClickListener implements View.OnClickListener {
    final QualaLiaBrowserHistoryListAdapter adapter;
    final String title;
    final int position;
    final Map<String, Object> map;

    ItemClickListener(QualaLiaBrowserHistoryListAdapter adapter, String title, int position, Map<String, Object> map) {
        this.adapter = adapter;
        this.title = title;
        this.position = position;
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        adapter.focusPosition = position;
        DBNewsSaveInfo info = new DBNewsSaveInfo();
        info.setNewsId(MapUtil.getString(map, "newsId"));
        info.setNewsImgUrl(MapUtil.getString(map, "newsImgUrl"));
        info.setNewsVideoUrl(MapUtil.getString(map, "newsVideoUrl"));
        info.setNewsDetailUrl(MapUtil.getString(map, "detailUrl"));
        info.setNewsType(MapUtil.getString(map, "newsType"));
        info.setNewsBreif(title);
        info.setNewsTime(MapUtil.getString(map, "newsTime"));
        String type = info.getNewsType();
        if ("classtopic_flag".equals(type) || "listtopic_flag".equals(type)) {
            Utility.startActivity(adapter.context, SpecialNewsActivity.class, info);
        } else if ("vod_flag".equals(type) || "video_flag".equals(type) || "columnvideo_flag".equals(type)) {
            StartPageUtils.openLiveVideoActivity(adapter.context,
                    PlayVideoInfoHelper.getVodNews(title, info.getNewsVideoUrl(), info.toDBInfo()));
        } else if ("album_flag".equals(type)) {
            StartPageUtils.startPicCheckActivity(adapter.context, title, info.getNewsDetailUrl(),
                    PicCheckAlterActivity.TYPE_SQL);
        } else if ("it_flag".equals(type)) {
            StartPageUtils.openInterAction(adapter.context, info);
        } else {
            List<BaseNewsInfo> list = new ArrayList<BaseNewsInfo>();
            list.add(info);
            StartPageUtils.startNewsDetailsPage(adapter.context, 0, list);
        }
    }
}

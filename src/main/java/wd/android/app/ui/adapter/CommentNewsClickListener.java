/*
 * Handles a click on a comment-adapter news item stored as a map. It sends a tracking event, then
 * opens the special-news screen for topic items or writes detail-navigation keys into the map. The
 * passed map is changed in place on every click.
 */
package wd.android.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.util.util.MapUtil;

class CommentNewsClickListener implements View.OnClickListener {
    final CctvNewsTotalNewsCommentAdapter adapter;
    final Map map;
    final int position;

    CommentNewsClickListener(CctvNewsTotalNewsCommentAdapter adapter, Map map, int position) {
        this.adapter = adapter;
        this.map = map;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String title = MapUtil.getString(map, "itemTitle");
        // The event name is the item title, or the vote title when that is empty.
        TrackerHelper.trackEventNews(TextUtils.isEmpty(title) ? MapUtil.getString(map, "votetitle") : title, adapter.categoryInfo.getTitle(), adapter.context);

        // This is set before the branch, so both paths carry browserNewsFromHistory = false.
        map.put("browserNewsFromHistory", false);
        // Items typed classtopic_flag or listtopic_flag open SpecialNewsActivity with the whole
        // map.
        if (MapUtil.getString(map, "itemType").equals(
                "classtopic_flag")
                || MapUtil.getString(map,
                "itemType").equals("listtopic_flag")) {
            Utility.startActivity(adapter.context, SpecialNewsActivity.class, map);
        } else {
            // For other types, the map records the item type of the entry at position in newsList,
            // the adapter's root item type, and the index. For example, clicking the third entry
            // stores sortNewsCurrentIndex 2.
            map.put("detailItemType", MapUtil.getString(adapter.newsList
                    .get(position), "itemType"));
            map.put("rootNewsItemType", adapter.itemType);

            map.put("sortNewsCurrentIndex", position);
            String itemType = MapUtil.getString(adapter.newsList.get(position),
                    "itemType");
            if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")
                    || !TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")
                    || TextUtils.isEmpty(itemType)
                    || !itemType.equals("video_flag")) {
            }
        }
    }
}

package wd.android.app.ui.adapter;

import java.util.Map;

import wd.android.util.util.MapUtil;

/**
 * Text-only browsing-history records open the same way as records with an image.
 */
class NoImageClickListener extends ItemClickListener {

    NoImageClickListener(QualaLiaBrowserHistoryListAdapter adapter, Map<String, Object> map, int position) {
        super(adapter, MapUtil.getString(map, "itemTitle"), position, map);
    }
}

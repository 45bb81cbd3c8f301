/*
 * Reports a click on an earthquake news item to tracking. It uses the quake's place as the event
 * name and the adapter's category title as its group.
 */
package wd.android.app.ui.adapter;

import android.view.View;

import wd.android.app.bean.NewsInfo;
import wd.android.app.helper.TrackerHelper;

class EarthQuickClickListener implements View.OnClickListener {
    final CctvNewsTatalNewsEarthQuickAdapter adapter;
    final NewsInfo info;

    EarthQuickClickListener(CctvNewsTatalNewsEarthQuickAdapter adapter, NewsInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        TrackerHelper.trackEventNews(info.getPlace(), adapter.category.getTitle(), adapter.context);
    }
}

/*
 * On click, copies a topic news item's item type into its news type and sets its detail type to
 * "focusask_flag". It then sends a tracking event, using the vote title when the item title is
 * empty.
 */
package wd.android.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.NewsInfo;
import wd.android.app.helper.TrackerHelper;

class CentralNewsTopicClickListener implements View.OnClickListener {
    final CctvNewsTotalNewsCentralNewsAdapter adapter;
    final NewsInfo info;

    CentralNewsTopicClickListener(CctvNewsTotalNewsCentralNewsAdapter adapter, NewsInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Both setters change the NewsInfo object passed in, not a copy.
        info.setNewsType(info.getItemType());
        info.setDetailItemType("focusask_flag");
        String title = info.getItemTitle();
        TrackerHelper.trackEventNews(TextUtils.isEmpty(title) ? info.getVotetitle() : title, adapter.categoryInfo.getTitle(), adapter.context);
    }
}

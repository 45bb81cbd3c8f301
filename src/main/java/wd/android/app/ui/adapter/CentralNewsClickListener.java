/*
 * Opens the central-ask detail screen for a news item when clicked. Before that, it sends a news
 * tracking event grouped under the adapter's category title.
 */
package wd.android.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.NewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.NewsDetailCentralAskActivity;

class CentralNewsClickListener implements View.OnClickListener {
    final CctvNewsTotalNewsCentralNewsAdapter adapter;
    final NewsInfo info;

    CentralNewsClickListener(CctvNewsTotalNewsCentralNewsAdapter adapter, NewsInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        String title = info.getItemTitle();
        // An item with an empty title is tracked by its vote title instead. For example, a poll
        // whose item title is "" reports getVotetitle().
        TrackerHelper.trackEventNews(TextUtils.isEmpty(title) ? info.getVotetitle() : title, adapter.categoryInfo.getTitle(), adapter.context);
        Utility.startActivity(adapter.context, NewsDetailCentralAskActivity.class, info);
    }
}

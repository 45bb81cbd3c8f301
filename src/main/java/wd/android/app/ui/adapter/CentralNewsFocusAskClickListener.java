/*
 * On click, tags a news item for the focus-ask detail flow and reports it to tracking under the
 * adapter's category title.
 */
package wd.android.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.NewsInfo;
import wd.android.app.helper.TrackerHelper;

class CentralNewsFocusAskClickListener implements View.OnClickListener {
    final CctvNewsTotalNewsCentralNewsAdapter adapter;
    final NewsInfo info;

    CentralNewsFocusAskClickListener(CctvNewsTotalNewsCentralNewsAdapter adapter, NewsInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These setters change the NewsInfo object passed in, so other holders of the same object
        // see the new news type and detail type.
        info.setNewsType(info.getItemType());
        info.setDetailItemType("focusask_flag");
        String title = info.getItemTitle();
        // An empty item title falls back to the vote title.
        TrackerHelper.trackEventNews(TextUtils.isEmpty(title) ? info.getVotetitle() : title, adapter.categoryInfo.getTitle(), adapter.context);
    }
}

/*
 * On a click of a hot word, stores the clicked view as the fragment's selectedView and passes the
 * keyword to the key listener if one is set. It then records a tracking event for the keyword
 * under the "热门搜索" label, whether or not a listener is set.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchHotWordKeyClickListener implements View.OnClickListener {
    final SearchHotWordFragment fragment;
    final String keyword;

    SearchHotWordKeyClickListener(SearchHotWordFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        this.fragment.selectedView = v;
        if (this.fragment.keyListener != null) {
            this.fragment.keyListener.getHotKeySelected(this.keyword);
        }
        this.fragment.presenter.trackEvent(this.keyword, "热门搜索");
    }
}

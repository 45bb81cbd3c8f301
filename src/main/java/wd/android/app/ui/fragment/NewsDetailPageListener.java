/*
 * Passes each page report from the flip-page scroller (current number, total, URL and next-page
 * flag) unchanged to the activity view of NewsDetailContentFragment.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.FlipPageScroller;

class NewsDetailPageListener extends FlipPageScroller.simplePageListener {
    final NewsDetailContentFragment fragment;

    NewsDetailPageListener(NewsDetailContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPageInfo(int currentNum, int Total, String url, boolean nextpage) {
        this.fragment.activityView.getPageInfo(currentNum, Total,url,nextpage);
    }
}

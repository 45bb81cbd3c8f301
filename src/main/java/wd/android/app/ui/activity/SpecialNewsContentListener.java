package wd.android.app.ui.activity;

import wd.android.app.bean.NewsInfo;
import wd.android.app.global.UrlData;
import wd.android.app.ui.adapter.SpecialNewsContentLoader.OnSpecialContentListener;

/**
 * SpecialNewsContentListener implements OnSpecialContentListener interface to provide callback
 * function of content view of special news activity.
 */
class SpecialNewsContentListener implements OnSpecialContentListener {
    final SpecialNewsActivity specialNewsActivity;

    SpecialNewsContentListener(final SpecialNewsActivity activity) {
        this.specialNewsActivity = activity;
    }

    /**
     * Once hasMore is false, further load-more requests are dropped, so no page is fetched
     * past the last one.
     */
    @Override
    public void loadMoreData() {
        if (this.specialNewsActivity.hasMore) {
            this.specialNewsActivity.loadNextPage();
        }
    }

    /**
     * The URL is newsDetailPreUrl followed by the item ID, and the news object goes along with it.
     * Null news is ignored.
     */
    @Override
    public void nofifyGetAlumnPicList(final NewsInfo news) {
        if (news != null) {
            String pictureUrl = UrlData.newsDetailPreUrl + news.getItemID();
            this.specialNewsActivity.presenter.getPicListData(pictureUrl, news);
        }
    }

    /**
     * Uses the same URL form as the picture list, but only the URL is passed. Null news is
     * ignored.
     */
    @Override
    public void nofifyGetVideoNewsInfo(final NewsInfo news) {
        if (news != null) {
            String videoUrl = UrlData.newsDetailPreUrl + news.getItemID();
            this.specialNewsActivity.presenter.getVideoData(videoUrl);
        }
    }
}

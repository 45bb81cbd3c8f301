package wd.android.app.ui.activity;

import wd.android.app.ui.adapter.SpecialNewsTabLoader.OnSpecialTabListener;

/**
 * SpecialNewsTabListener implements OnSpecialTabListener interface to provide callback function
 * of tab view of special news activity.
 */
class SpecialNewsTabListener implements OnSpecialTabListener {
    final SpecialNewsActivity specialNewsActivity;

    SpecialNewsTabListener(final SpecialNewsActivity activity) {
        this.specialNewsActivity = activity;
    }

    /**
     * The tab's URL, content ID and cache flag are passed to getContentData unchanged.
     */
    @Override
    public void getTabContentData(final String tabJsonUrl, final String contentID,
                                  final boolean cacheEnabled) {
        this.specialNewsActivity.getContentData(tabJsonUrl, contentID, cacheEnabled);
    }
}

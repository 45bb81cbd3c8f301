package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.R;
import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.inteface.OnSearchHotWordListener;

/**
 * SearchNewHotWordListener implements OnSearchHotWordListener interface to provide callback function
 * of hot word view.
 */
class SearchNewHotWordListener implements OnSearchHotWordListener {
    final SearchNewActivity searchNewActivity;

    SearchNewHotWordListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    /**
     * With focus, the scroll view moves to firstLayoutLeft plus one lanmu item width. For example,
     * 120 + 300 scrolls to x 420.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus, final Object data) {
        if (hasFocus) {
            if (searchNewActivity.scrollView != null) {
                int offsetWidth = searchNewActivity.firstLayoutLeft
                        + searchNewActivity.getResources().getDimensionPixelOffset(
                                R.dimen.search_lanmu_item_width);
                searchNewActivity.scrollView.smoothScrollTo(offsetWidth, 0);
            }

            // Refocusing the last word view stops here, so moving back onto it does not search
            // again. Non-null data must be a SearchHotwordInfo.
            if (searchNewActivity.lastHotWordView == null || !searchNewActivity.lastHotWordView.equals(v)) {
                SearchHotwordInfo info = (SearchHotwordInfo) data;
                searchNewActivity.keyword = info.getTitle();
                searchNewActivity.tipView.setVisibility(View.INVISIBLE);
                searchNewActivity.lastHotWordView = v;

                // Checking the news button lets its change listener run the search. An already
                // checked button fires no change, so the search is run directly.
                if (searchNewActivity.newsRadioButton != null) {
                    if (!searchNewActivity.newsRadioButton.isChecked()) {
                        searchNewActivity.newsRadioButton.setChecked(true);
                    } else {
                        searchNewActivity.searchNews(searchNewActivity.keyword);
                    }
                } else {
                    searchNewActivity.searchNews(searchNewActivity.keyword);
                }
            }
        }
    }

    /**
     * Same steps as onFocusChange, plus tracking as a hot search. Focus normally comes first and
     * sets lastHotWordView, so clicking that same view neither searches nor tracks.
     */
    @Override
    public void onItemClick(final View v, final Object data) {
        if (searchNewActivity.scrollView != null) {
            int offsetWidth = searchNewActivity.firstLayoutLeft
                    + searchNewActivity.getResources().getDimensionPixelOffset(
                            R.dimen.search_lanmu_item_width);
            searchNewActivity.scrollView.smoothScrollTo(offsetWidth, 0);
        }

        if (searchNewActivity.lastHotWordView == null || !searchNewActivity.lastHotWordView.equals(v)) {
            SearchHotwordInfo info = (SearchHotwordInfo) data;
            searchNewActivity.keyword = info.getTitle();
            searchNewActivity.tipView.setVisibility(View.INVISIBLE);
            searchNewActivity.lastHotWordView = v;

            if (searchNewActivity.newsRadioButton != null) {
                if (!searchNewActivity.newsRadioButton.isChecked()) {
                    searchNewActivity.newsRadioButton.setChecked(true);
                } else {
                    searchNewActivity.searchNews(searchNewActivity.keyword);
                }
            } else {
                searchNewActivity.searchNews(searchNewActivity.keyword);
            }

            TrackerHelper.trackEventSearch(searchNewActivity.keyword, "热门搜索",
                    searchNewActivity.getApplicationContext());
        }
    }

    /**
     * Returns whether the left panel took focus, so a refused move leaves the key unconsumed.
     */
    @Override
    public boolean onKeyLeft() {
        return searchNewActivity.focusLeftPanel();
    }

    /**
     * Related words are tried first, then the right panel. Always returns true, so the key is
     * consumed either way.
     */
    @Override
    public boolean onKeyRight() {
        if (!searchNewActivity.focusRelateWordList() && searchNewActivity.focusRightPanel()) {
        }
        return true;
    }

}

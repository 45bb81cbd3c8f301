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
     * With focus, the scroll view moves to hotWordScrollX plus one lanmu item width. For example,
     * 120 + 300 scrolls to x 420.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus, final Object data) {
        if (hasFocus) {
            if (searchNewActivity.scrollView != null) {
                int offsetWidth = searchNewActivity.hotWordScrollX
                        + searchNewActivity.getResources().getDimensionPixelOffset(
                                R.dimen.search_lanmu_item_width);
                searchNewActivity.scrollView.smoothScrollTo(offsetWidth, 0);
            }

            // Refocusing the last word view stops here, so moving back onto it does not search
            // again. Non-null data must be a SearchHotwordInfo.
            if (searchNewActivity.defaultHotWordView == null || !searchNewActivity.defaultHotWordView.equals(v)) {
                SearchHotwordInfo info = (SearchHotwordInfo) data;
                searchNewActivity.keyword = info.getTitle();
                searchNewActivity.headerView.setVisibility(View.INVISIBLE);
                searchNewActivity.defaultHotWordView = v;

                // Checking the news button lets its change listener run the search. An already
                // checked button fires no change, so the search is run directly.
                if (searchNewActivity.resultTab != null) {
                    if (!searchNewActivity.resultTab.isChecked()) {
                        searchNewActivity.resultTab.setChecked(true);
                    } else {
                        searchNewActivity.showResultFragment(searchNewActivity.keyword);
                    }
                } else {
                    searchNewActivity.showResultFragment(searchNewActivity.keyword);
                }
            }
        }
    }

    /**
     * Same steps as onFocusChange, plus tracking as a hot search. Focus normally comes first and
     * sets defaultHotWordView, so clicking that same view neither searches nor tracks.
     */
    @Override
    public void onItemClick(final View v, final Object data) {
        if (searchNewActivity.scrollView != null) {
            int offsetWidth = searchNewActivity.hotWordScrollX
                    + searchNewActivity.getResources().getDimensionPixelOffset(
                            R.dimen.search_lanmu_item_width);
            searchNewActivity.scrollView.smoothScrollTo(offsetWidth, 0);
        }

        if (searchNewActivity.defaultHotWordView == null || !searchNewActivity.defaultHotWordView.equals(v)) {
            SearchHotwordInfo info = (SearchHotwordInfo) data;
            searchNewActivity.keyword = info.getTitle();
            searchNewActivity.headerView.setVisibility(View.INVISIBLE);
            searchNewActivity.defaultHotWordView = v;

            if (searchNewActivity.resultTab != null) {
                if (!searchNewActivity.resultTab.isChecked()) {
                    searchNewActivity.resultTab.setChecked(true);
                } else {
                    searchNewActivity.showResultFragment(searchNewActivity.keyword);
                }
            } else {
                searchNewActivity.showResultFragment(searchNewActivity.keyword);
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
        return searchNewActivity.focusLeftFragment();
    }

    /**
     * Related words share this column, so focus goes to the type tabs. Always returns true, so the
     * key is consumed either way.
     */
    @Override
    public boolean onKeyRight() {
        if (searchNewActivity.focusTabs()) {
        }
        return true;
    }

}

/*
 * Reacts to focus and clicks on the related-word list. It scrolls the scroll view, stores the
 * chosen word in the activity's keyword and shows its search results, and it routes left and right
 * keys to other panels. It shares keyword, headerView, wishHotWordView and resultTab with
 * SearchNewActivity. wishHotWordView records the last view acted on, so the same view does not
 * start a second search.
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.R;
import wd.android.app.bean.SearchRelateWord;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.inteface.OnSearchHotWordListener;

/**
 * SearchNewRelateWordListener implements OnSearchHotWordListener interface to provide callback
 * function of relate word view.
 */
class SearchNewRelateWordListener implements OnSearchHotWordListener {
    final SearchNewActivity searchNewActivity;

    SearchNewRelateWordListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    /**
     * Scrolls the same way as the hot word listener: hotWordScrollX plus one lanmu item width.
     * For example, 120 + 300 gives x 420.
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

            // wishHotWordView is kept apart from defaultHotWordView, so each list has its own
            // repeat check. Null data skips the keyword update and the search.
            if ((searchNewActivity.wishHotWordView == null || !searchNewActivity.wishHotWordView.equals(v))
                    && (data != null || data instanceof SearchRelateWord)) {
                SearchRelateWord info = (SearchRelateWord) data;
                // keyword lives on the activity, so the type tabs later search with this same
                // name.
                searchNewActivity.keyword = info.getName();

                searchNewActivity.headerView.setVisibility(View.INVISIBLE);
                searchNewActivity.wishHotWordView = v;

                // An unchecked tab is checked and left to its check listener. An already checked
                // tab would fire no change, so the result fragment is shown directly.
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
     * Same steps as onFocusChange plus a tracking event. Focus normally arrives first and sets
     * wishHotWordView, so clicking that same view neither searches nor tracks.
     */
    @Override
    public void onItemClick(final View v, final Object data) {
        if (searchNewActivity.scrollView != null) {
            int offsetWidth = searchNewActivity.hotWordScrollX
                    + searchNewActivity.getResources().getDimensionPixelOffset(
                            R.dimen.search_lanmu_item_width);
            searchNewActivity.scrollView.smoothScrollTo(offsetWidth, 0);
        }

        if ((searchNewActivity.wishHotWordView == null || !searchNewActivity.wishHotWordView.equals(v))
                && (data != null || data instanceof SearchRelateWord)) {
            SearchRelateWord info = (SearchRelateWord) data;
            searchNewActivity.keyword = info.getName();
            searchNewActivity.headerView.setVisibility(View.INVISIBLE);
            searchNewActivity.wishHotWordView = v;

            if (searchNewActivity.resultTab != null) {
                if (!searchNewActivity.resultTab.isChecked()) {
                    searchNewActivity.resultTab.setChecked(true);
                } else {
                    searchNewActivity.showResultFragment(searchNewActivity.keyword);
                }
            } else {
                searchNewActivity.showResultFragment(searchNewActivity.keyword);
            }

            // Related-word clicks are tracked with the same label SearchActivity uses for typed
            // searches, not the one used for hot words.
            TrackerHelper.trackEventSearch(searchNewActivity.keyword, "输入搜索",
                    searchNewActivity.getApplicationContext());
        }
    }

    /**
     * Passes on focusLeftFragment's result unchanged, unlike onKeyRight, which always returns
     * true.
     */
    @Override
    public boolean onKeyLeft() {
        return searchNewActivity.focusLeftFragment();
    }

    /**
     * Focus goes to the type tabs. The key is always consumed.
     */
    @Override
    public boolean onKeyRight() {
        if (searchNewActivity.focusTabs()) {
        }
        return true;
    }

}

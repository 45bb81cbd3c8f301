/*
 * When SearchResultFragment reports results, moves focus onto its items through SearchActivity's
 * resultFragment.
 */
package wd.android.app.ui.activity;

import wd.android.app.ui.fragment.SearchResultFragment.OnSearchResultListener;

/**
 * SearchResultListener implements OnSearchResultListener interface to provide callback function
 * of SearchResultFragment.
 */
class SearchResultListener implements OnSearchResultListener {
    final SearchActivity searchActivity;

    SearchResultListener(final SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void OnSearchResult() {
        // The null check skips the focus move while the activity holds no result fragment.
        if (this.searchActivity.resultFragment != null) {
            this.searchActivity.resultFragment.setItemViewFocus();
        }
    }
}

package wd.android.app.ui.activity;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.ui.fragment.SearchLeftFragment.OnSearchLeftFragmentListener;

/**
 * SearchNewLeftListener implements OnSearchLeftFragmentListener interface to provide callback
 * function of SearchLeftFragment.
 */
class SearchNewLeftListener implements OnSearchLeftFragmentListener {
    final SearchNewActivity searchNewActivity;

    SearchNewLeftListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
    }

    /**
     * Tries the hot or related words, then the type tabs, and stops at the first that takes
     * focus. Always returns true, so the key is consumed even if none does.
     */
    @Override
    public boolean onKeyRight() {
        if (!this.searchNewActivity.focusHotWordFragment()) {
            if (this.searchNewActivity.focusTabs()) {
            }
        }
        return true;
    }

    @Override
    public void onSearchWishHotWord(final String word) {
        this.searchNewActivity.showWishHotWordFragment(word);
    }

    /**
     * Null or empty text does not search here; clearing is left to onTextEmpty.
     */
    @Override
    public void onTextChanged(final String text) {
        if (!TextUtils.isEmpty(text)) {
            this.searchNewActivity.showWishHotWordFragment(text);
        }
    }

    @Override
    public void onTextEmpty() {
        this.searchNewActivity.showDefaultHotWordFragment();
    }
}

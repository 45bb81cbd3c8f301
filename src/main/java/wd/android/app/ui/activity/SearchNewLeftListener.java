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
     * Tries hot words, then related words, then the right panel, and stops at the first that takes
     * focus. Always returns true, so the key is consumed even if none does.
     */
    @Override
    public boolean onKeyRight() {
        if (!this.searchNewActivity.focusHotWordList()) {
            if (this.searchNewActivity.focusRelateWordList()) {
            } else if (this.searchNewActivity.focusRightPanel()) {
            }
        }
        return true;
    }

    @Override
    public void onSearchWishHotWord(final String word) {
        this.searchNewActivity.searchWord(word);
    }

    /**
     * Null or empty text does not search here; clearing is left to onTextEmpty.
     */
    @Override
    public void onTextChanged(final String text) {
        if (!TextUtils.isEmpty(text)) {
            this.searchNewActivity.searchWord(text);
        }
    }

    @Override
    public void onTextEmpty() {
        this.searchNewActivity.clearSearch();
    }
}

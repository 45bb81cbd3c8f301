package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.ui.fragment.SearchNewResultFragment.OnSearchNewResultFragmentListener;

/**
 * SearchNewResultListener implements OnSearchNewResultFragmentListener interface to provide callback
 * function of SearchNewResultFragment.
 */
class SearchNewResultListener implements OnSearchNewResultFragmentListener {
    final SearchNewActivity searchNewActivity;

    SearchNewResultListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    /**
     * Errors go to the activity's showLoadFailFragment.
     */
    @Override
    public void onFail(final String errorMessage) {
        searchNewActivity.showLoadFailFragment(errorMessage);
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
    }

    /**
     * The hot word list is tried first, then the left panel. Nothing happens without focus.
     */
    @Override
    public void onKeyLeftChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            if (searchNewActivity.focusHotWordFragment()) {
            } else if (searchNewActivity.focusLeftFragment()) {
            }
        }
    }

    /**
     * Focus moves to the type tabs only while this view has focus; the result of focusTabs
     * is not used.
     */
    @Override
    public void onKeyRightChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            if (searchNewActivity.focusTabs()) {
            }
        }
    }

}

package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.ui.fragment.SearchLanmuFragment.OnNewSearchLanmuFragmentListener;

/**
 * SearchNewLanmuListener implements OnNewSearchLanmuFragmentListener interface to provide callback
 * function of SearchLanmuFragment.
 */
class SearchNewLanmuListener implements OnNewSearchLanmuFragmentListener {
    final SearchNewActivity searchNewActivity;

    SearchNewLanmuListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    /**
     * Load errors go straight to the activity's showLoadFailFragment.
     */
    @Override
    public void onFail(final String errorMessage) {
        this.searchNewActivity.showLoadFailFragment(errorMessage);
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
    }

    /**
     * The hot word list gets the first try, and the left panel is used only if it declines.
     * Nothing happens without focus.
     */
    @Override
    public void onKeyLeftChange(final View v, final boolean hasFocus) {
        if (hasFocus && !this.searchNewActivity.focusHotWordFragment()) {
            if (this.searchNewActivity.focusLeftFragment()) {
            }
        }
    }

    /**
     * Focus moves to the type tabs only while this view has focus.
     */
    @Override
    public void onKeyRightChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            if (this.searchNewActivity.focusTabs()) {
            }
        }
    }
}

package wd.android.app.ui.activity;

import wd.android.app.helper.SoftKeyboardStateHelper.SoftKeyboardStateListener;

/**
 * SearchSoftKeyboardListener implements SoftKeyboardStateListener interface to provide callback
 * function when the switch state of soft keyboard changes.
 */
class SearchSoftKeyboardListener implements SoftKeyboardStateListener {
    final SearchActivity searchActivity;

    SearchSoftKeyboardListener(final SearchActivity activity) {
        this.searchActivity = activity;
    }

    /**
     * Closing the keyboard moves focus to the search button. Opening it does nothing, and the
     * height is unused.
     */
    @Override
    public void onSoftKeyboardClosed() {
        this.searchActivity.searchButton.requestFocus();
    }

    @Override
    public void onSoftKeyboardOpened(final int keyboardHeight) {
    }
}

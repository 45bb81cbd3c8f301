/*
 * When a hot key is picked, asks SearchActivity's presenter to load its content and then show it
 * in the edit text. Unlike typed searches, no tracking event is sent.
 */
package wd.android.app.ui.activity;

import wd.android.app.ui.fragment.SearchHotWordFragment.selectHotKeyListern;

/**
 * SearchHotKeyListener implements selectHotKeyListern interface to provide callback function of
 * HotKey.
 */
class SearchHotKeyListener implements selectHotKeyListern {
    final SearchActivity searchActivity;

    SearchHotKeyListener(final SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void getHotKeySelected(final String hotKey) {
        this.searchActivity.presenter.loadHotContent(hotKey);
        this.searchActivity.presenter.dispSearchActivityEditText(hotKey);
    }
}

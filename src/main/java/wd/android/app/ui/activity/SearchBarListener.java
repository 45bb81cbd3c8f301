/*
 * Handles submit from the search bar for SearchActivity. An empty keyword shows a toast. Any other
 * keyword is tracked and then loaded through the presenter. The remaining callbacks do nothing.
 */
package wd.android.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wd.android.custom.view.NewSearchBarView.OnSearchListener;

/**
 * SearchBarListener implements OnSearchListener interface to provide callback function of SearchBar.
 */
class SearchBarListener implements OnSearchListener {
    final SearchActivity searchActivity;

    SearchBarListener(final SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSearch(final String keyword) {
        // The keyword is not trimmed here, unlike in the search button listener, so a keyword of
        // only spaces passes this check. Null or empty text shows the toast.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this.searchActivity.context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {
            // The event is tracked before loadHotContent, with the same label the search button
            // uses.
            this.searchActivity.presenter.trackEvent(keyword, "输入搜索");
            this.searchActivity.presenter.loadHotContent(keyword);
        }
    }

    @Override
    public void onTextChanged(final String text) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public boolean onKeyRight() {
        // Returning false leaves the right key unconsumed.
        return false;
    }
}

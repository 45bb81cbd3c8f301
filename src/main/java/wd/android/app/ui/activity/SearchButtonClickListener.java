/*
 * Runs a search from SearchActivity's editText when the search button is clicked, using the same
 * toast, tracking and loading steps as the search bar.
 */
package wd.android.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * SearchButtonClickListener implements OnClickListener interface to provide callback function of
 * the search button.
 */
class SearchButtonClickListener implements View.OnClickListener {
    final SearchActivity searchActivity;

    SearchButtonClickListener(final SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Trimming makes input of only spaces count as empty, so it shows the toast instead of
        // searching.
        String searchWords = this.searchActivity.editText.getText().toString().trim();
        if (TextUtils.isEmpty(searchWords)) {
            Toast.makeText(this.searchActivity.context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {
            this.searchActivity.presenter.trackEvent(searchWords, "输入搜索");
            this.searchActivity.presenter.loadHotContent(searchWords);
        }
    }
}

/*
 * On a click, asks SearchHotWordFragment2 to show its next page by calling nextPage.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchHotWordFragment2ClickListener implements View.OnClickListener {
    final SearchHotWordFragment2 fragment;

    SearchHotWordFragment2ClickListener(SearchHotWordFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.nextPage();
    }
}

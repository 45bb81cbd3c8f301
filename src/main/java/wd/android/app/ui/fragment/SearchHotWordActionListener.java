/*
 * On a click, asks SearchHotWordFragment to show its next page of hot words by calling nextPage.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchHotWordActionListener implements View.OnClickListener {
    final SearchHotWordFragment fragment;

    SearchHotWordActionListener(SearchHotWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.nextPage();
    }
}

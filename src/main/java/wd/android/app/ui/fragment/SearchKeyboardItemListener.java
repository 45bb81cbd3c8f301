/*
 * Applies on-screen keyboard input to the search field of SearchHotWordFragment2. A key is
 * appended, delete-last drops the final character and delete-all clears the text. onKeyRight
 * returns false, and onFocusChange does nothing.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import wd.android.custom.view.MyKeyBordView;

class SearchKeyboardItemListener implements MyKeyBordView.OnKeyBordItemClickListener {
    final SearchHotWordFragment2 fragment;

    SearchKeyboardItemListener(SearchHotWordFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String key) {
        this.fragment.searchInput.setText(this.fragment.searchInput.getText().toString() + key);
    }

    @Override
    public void onDeleteLast() {
        String input = this.fragment.searchInput.getText().toString();
        // The guard is needed because subSequence(0, -1) on an empty string would throw.
        if (!TextUtils.isEmpty(input)) {
            this.fragment.searchInput.setText(input.subSequence(0, input.length() - 1));
        }
    }

    @Override
    public void onDeleteAll() {
        this.fragment.searchInput.setText("");
    }

    @Override
    public boolean onKeyRight() {
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }
}

/*
 * Handles key presses on the search screen's keyboard buttons, choosing the action by type. On an
 * Enter or D-pad center press, type 0 clears the search input and type 2 deletes its last
 * character. Types 1 and 3 append "0" and "1". Any other type opens the fragment's pop-up at the
 * button with the label and letters stored at that index of keyLabels and letterMap.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

class SearchKeyboardKeyListener implements View.OnKeyListener {
    final SearchHotWordFragment2 fragment;
    final int type;

    SearchKeyboardKeyListener(SearchHotWordFragment2 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((type == 0)) {
            if ((((keyCode == KeyEvent.KEYCODE_ENTER)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                this.fragment.searchInput.setText("");
            }
        } else if (type == 2) {
            if ((((keyCode == KeyEvent.KEYCODE_ENTER)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String input = this.fragment.searchInput.getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    // For "ab" this leaves "a", and an empty input is left unchanged.
                    this.fragment.searchInput.setText(input.subSequence(0, input.length() - 1));
                }
            }
        } else if ((type == 1) || (type == 3)) {
            if ((((keyCode == KeyEvent.KEYCODE_ENTER)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (type == 1) {
                    this.fragment.searchInput.setText(this.fragment.searchInput.getText().toString() + "0");
                } else {
                    this.fragment.searchInput.setText(this.fragment.searchInput.getText().toString() + "1");
                }
            }
        } else {
            if ((((keyCode == KeyEvent.KEYCODE_ENTER)
                    || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                int[] locations = new int[2];
                v.getLocationOnScreen(locations);
                Log.d("dev", "v.getWidth()=" + v.getWidth() + "v.getHeight()=" + v.getHeight());
                // The offsets are minus half the button's size, so a 120 by 60 button gives -60
                // and -30, and integer division truncates odd sizes.
                this.fragment.popWindow.showPop(v, -v.getWidth() / 2, -v.getHeight() / 2, SearchHotWordFragment2.keyLabels[type],
                        SearchHotWordFragment2.letterMap[type]);
            }
        }
        // Returns false for every type and key, so the press also reaches the button's default
        // handling.
        return false;
    }
}

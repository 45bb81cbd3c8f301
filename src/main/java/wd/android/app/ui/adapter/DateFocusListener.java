package wd.android.app.ui.adapter;

import android.view.View;

/**
 * Browsing-history row focus: remembers the focused row and tells the prompt listener, which
 * switches the menu-key hint.
 */
class DateFocusListener implements View.OnFocusChangeListener {
    final QualaLiaBrowserHistoryListAdapter adapter;
    final int position;

    DateFocusListener(QualaLiaBrowserHistoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            adapter.focusPosition = position;
        }
        if (adapter.promptListener != null) {
            adapter.promptListener.OnNewsPrompt(hasFocus);
        }
    }
}

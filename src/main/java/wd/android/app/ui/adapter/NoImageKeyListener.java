package wd.android.app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

/**
 * Browsing-history row keys: every key goes on to the default handling, so D-pad movement between
 * rows keeps working.
 */
class NoImageKeyListener implements View.OnKeyListener {
    final QualaLiaBrowserHistoryListAdapter adapter;
    final int position;

    NoImageKeyListener(QualaLiaBrowserHistoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}

/*
 * Sends D-pad right and left presses on a hot word item to the search listener, whose return value
 * decides whether the event is consumed.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class SearchHotWordKeyListener implements View.OnKeyListener {
    final SearchDefaultHotWordFragment.HotWordAdapterListener outer;

    SearchHotWordKeyListener(SearchDefaultHotWordFragment.HotWordAdapterListener outer) {
        this.outer = outer;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (this.outer.fragment.searchListener != null) {
                return this.outer.fragment.searchListener.onKeyRight();
            }
        } else {
            if (((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (this.outer.fragment.searchListener != null) {
                    return this.outer.fragment.searchListener.onKeyLeft();
                }
            }
        }
        // Other keys, key releases, and presses when no search listener is set return false, so
        // default handling continues.
        return false;
    }
}

/*
 * On a D-pad down press from the tab view, focuses the watch-TV grid and selects the fragment's
 * initialIndex, consuming the press. Other keys and the key release pass on.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class TabWatchTvFragmentKeyListener implements View.OnKeyListener {
    final TabWatchTVFragment fragment;

    TabWatchTvFragmentKeyListener(TabWatchTVFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            this.fragment.gridView.requestFocus();
            this.fragment.gridView.setSelectedPosition(this.fragment.initialIndex);
            handled = true;
        }

        return handled;
    }
}

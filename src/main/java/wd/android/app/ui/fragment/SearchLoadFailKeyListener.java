/*
 * Lets the load-failure screen hand focus sideways. Any D-pad left or right key-down goes to the
 * fragment's listener when one exists, without the column-position checks the grid key listeners
 * apply.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class SearchLoadFailKeyListener implements View.OnKeyListener {

    final SearchLoadFailFragment fragment;

    SearchLoadFailKeyListener(SearchLoadFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(this.fragment.listener != null) {
                this.fragment.listener.onKeyLeftChange(view, true);
                handled = true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN &&
                this.fragment.listener != null) {
            // The keyword is set as the view's tag before onKeyRightChange, the same way the
            // grids' right-exit path does it.
            view.setTag(this.fragment.keyword);
            this.fragment.listener.onKeyRightChange(view, true);
            handled = true;
        }

        // If no listener is set, neither key is consumed.
        return handled;
    }
}

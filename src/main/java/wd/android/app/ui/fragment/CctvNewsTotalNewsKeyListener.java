/*
 * Key listener on the view above the total-news grid. D-pad down sends focus into the grid: to the
 * child remembered by the item focus listener, or else to the grid's first child.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class CctvNewsTotalNewsKeyListener implements View.OnKeyListener {
    final CctvNewsTotalNewsBaseFragment fragment;

    CctvNewsTotalNewsKeyListener(CctvNewsTotalNewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Every D-pad down event, both press and release, is consumed even when the grid is empty
        // or has no child to focus. All other keys pass on.
        boolean handled = true;
        // Moves focus into the news grid
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if(this.fragment.newsAdapter != null && this.fragment.newsAdapter.getItemCount() >= 1) {
                if(this.fragment.contentView == null) {
                    if(this.fragment.mVerticalGridView.getChildAt(0) != null) {
                        this.fragment.mVerticalGridView.getChildAt(0).requestFocus();
                    }
                } else {
                    this.fragment.contentView.requestFocus();
                }
            }
        } else {
            handled = false;
        }

        return handled;
    }
}

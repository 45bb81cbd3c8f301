/*
 * Handles D-pad presses on items of the total-news grid. Up from the first row moves focus to the
 * radio button. Down is consumed while data is loading, or while more can be loaded and
 * hasMoreData holds.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.inteface.OnItemOnKeyListener;
import wd.android.app.ui.utils.GridViewNewsHelper;

class CctvNewsTotalNewsItemKeyListener implements OnItemOnKeyListener {
    final CctvNewsTotalNewsBaseFragment fragment;

    CctvNewsTotalNewsItemKeyListener(CctvNewsTotalNewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean OnItemOnKey(View view, int keyCode, KeyEvent event, int position) {
        boolean handled = false;
        if(keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Positions 0 to mSpanCount-1 form the first row. With a span count of 4, position 3
            // goes up to the radio button but position 4 does not.
            if(position >= 0 && position < this.fragment.mSpanCount && this.fragment.mRadioButton != null && !this.fragment.mRadioButton.hasFocus()) {
                this.fragment.mRadioButton.requestFocus();
                handled = true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && (this.fragment.isLoadingMore || GridViewNewsHelper.chechIfCanLoadMoreData(this.fragment.newsAdapter.getItemCount(), this.fragment.mSpanCount, this.fragment.currentPosition) && this.fragment.hasMoreData)) {
            handled = true;
        }

        return handled;
    }
}

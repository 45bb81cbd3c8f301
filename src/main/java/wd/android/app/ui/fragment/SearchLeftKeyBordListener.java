/*
 * Forwards the on-screen keyboard's focus changes and right-key presses to SearchLeftFragment's
 * listener. The text-entry and delete callbacks do nothing here.
 */
package wd.android.app.ui.fragment;

import android.view.View;

import wd.android.custom.view.MyKeyBordView;

class SearchLeftKeyBordListener implements MyKeyBordView.OnKeyBordItemClickListener {

    final SearchLeftFragment fragment;

    SearchLeftKeyBordListener(SearchLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteAll() {
    }

    @Override
    public void onDeleteLast() {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.fragment.listener != null) {
            this.fragment.listener.onFocusChange(view, hasFocus);
        }

    }

    @Override
    public void onItemClick(String text) {
    }

    @Override
    public boolean onKeyRight() {
        // With no listener set, the right key is reported as not handled and default focus
        // movement stays in place.
        boolean handled = false;
        if(this.fragment.listener != null) {
            handled = this.fragment.listener.onKeyRight();
        }

        return handled;
    }
}

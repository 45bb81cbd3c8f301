package wd.android.app.ui.fragment;

import android.view.View;

/**
 * Deferred update of the focus layer. It shows the layer on a gained view and hides it on loss,
 * but only when tvFocusView is set and scrollIdle is true.
 */
class SearchWishHotWordFocusRunnable implements Runnable {

    final SearchWishHotWordFocusListener parent;
    final boolean hasFocus;
    final View view;

    SearchWishHotWordFocusRunnable(SearchWishHotWordFocusListener parent, boolean hasFocus, View view) {
        this.parent = parent;
        this.hasFocus = hasFocus;
        this.view = view;
    }

    @Override
    public void run() {
        if(this.parent.outer.fragment.tvFocusView != null && this.parent.outer.fragment.scrollIdle) {
            if(this.hasFocus) {
                this.parent.outer.fragment.tvFocusView.setFocusView(this.view);
            } else {
                this.parent.outer.fragment.tvFocusView.setViewGone();
            }
        }

    }
}

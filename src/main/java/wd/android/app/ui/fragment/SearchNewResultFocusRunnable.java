/*
 * Deferred step posted by SearchNewResultFocusListener that moves the fragment's tvFocusView onto
 * the newly focused view. It does this only while scrollIdle is true, tvFocusView exists and the
 * event was a focus gain; a focus loss changes nothing here.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchNewResultFocusRunnable implements Runnable {

    final SearchNewResultFocusListener parent;
    final boolean hasFocus;
    final View view;

    SearchNewResultFocusRunnable(SearchNewResultFocusListener parent, boolean hasFocus, View view) {
        this.parent = parent;
        this.hasFocus = hasFocus;
        this.view = view;
    }

    @Override
    public void run() {
        if(this.parent.outer.fragment.scrollIdle && this.parent.outer.fragment.tvFocusView != null && this.hasFocus) {
            this.parent.outer.fragment.tvFocusView.setFocusView(this.view);
        }

    }
}

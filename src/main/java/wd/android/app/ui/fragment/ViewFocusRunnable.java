/*
 * When run, requests focus for the stored view. SearchHotWordClickListener posts it after
 * reporting a click, so the clicked item gets focus back.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class ViewFocusRunnable implements Runnable {
    final SearchHotWordClickListener parent;
    final View view;

    ViewFocusRunnable(SearchHotWordClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestFocus();
    }
}

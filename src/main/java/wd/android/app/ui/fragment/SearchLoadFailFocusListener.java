/*
 * Passes focus changes from a view on the load-failure screen straight to SearchLoadFailFragment's
 * listener, when one is set.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchLoadFailFocusListener implements View.OnFocusChangeListener {

    final SearchLoadFailFragment fragment;

    SearchLoadFailFocusListener(SearchLoadFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.fragment.listener != null) {
            this.fragment.listener.onFocusChange(view, hasFocus);
        }

    }
}

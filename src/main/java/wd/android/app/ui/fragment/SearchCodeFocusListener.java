/*
 * On every focus change in the view tree, moves the search code fragment's focus highlight by
 * passing the new view, the old view and 1f to setFocusView.
 */
package wd.android.app.ui.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

class SearchCodeFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    final SearchCodeFragment2 fragment;

    SearchCodeFocusListener(SearchCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        this.fragment.focusView.setFocusView(newFocus, oldFocus,1f);
    }
}

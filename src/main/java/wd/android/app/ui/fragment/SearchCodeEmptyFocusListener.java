/*
 * Focus listener holding the code adapter listener. Its onFocusChange has no body, so focus
 * changes on its view trigger no action.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchCodeEmptyFocusListener implements View.OnFocusChangeListener {
    final SearchCodeFragment2.CodeAdapterListener outer;

    SearchCodeEmptyFocusListener(SearchCodeFragment2.CodeAdapterListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}

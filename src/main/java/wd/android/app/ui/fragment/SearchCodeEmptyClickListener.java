/*
 * Click listener holding the code adapter listener. Its onClick has no body, so a click on its
 * view triggers no action.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class SearchCodeEmptyClickListener implements View.OnClickListener {
    final SearchCodeFragment2.CodeAdapterListener outer;

    SearchCodeEmptyClickListener(SearchCodeFragment2.CodeAdapterListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {

    }
}

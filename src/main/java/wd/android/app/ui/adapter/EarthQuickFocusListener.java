/*
 * Focus-change listener for items of the earthquake news adapter; it holds a reference to that
 * adapter.
 */
package wd.android.app.ui.adapter;

import android.view.View;

class EarthQuickFocusListener implements View.OnFocusChangeListener {
    final CctvNewsTatalNewsEarthQuickAdapter adapter;

    EarthQuickFocusListener(CctvNewsTatalNewsEarthQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }
}

/*
 * Runs on both gaining and losing focus. It sets the focus view's animation time to 0, then points
 * it at whichever view changed focus.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class CctvNewsSettingsFocusListener implements View.OnFocusChangeListener {
    final CctvNewsMySettingsFragment fragment;

    CctvNewsSettingsFocusListener(CctvNewsMySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.fragment.focusView.setTranDurAnimTime(0);
        this.fragment.focusView.setFocusView(view);
    }
}

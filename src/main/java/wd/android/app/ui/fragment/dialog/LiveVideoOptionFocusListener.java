/*
 * Focus listener bound to a LiveVideoLeftOptionDialog; its onFocusChange takes no action on either
 * focus gain or loss.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class LiveVideoOptionFocusListener implements View.OnFocusChangeListener {

    LiveVideoOptionFocusListener(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    final LiveVideoLeftOptionDialog dialog;
}

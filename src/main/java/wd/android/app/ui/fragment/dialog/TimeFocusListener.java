/*
 * Moves the time-setting dialog's focus frame onto the view whose focus changed, without
 * animation.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class TimeFocusListener implements View.OnFocusChangeListener {
    final MySettingTimeeDiaog dialog;

    TimeFocusListener(MySettingTimeeDiaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Also runs on focus loss, as hasFocus is ignored.
        dialog.focusView.setTranDurAnimTime(0);
        dialog.focusView.setFocusView(view);
    }
}

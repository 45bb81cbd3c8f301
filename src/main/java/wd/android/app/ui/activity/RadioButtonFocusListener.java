/*
 * Checks a RadioButton as soon as it gains focus, so moving focus across the buttons selects them.
 */
package wd.android.app.ui.activity;

import android.view.View;
import android.widget.RadioButton;

/**
 * RadioButton FocusChange监听内部类
 */
class RadioButtonFocusListener implements View.OnFocusChangeListener {

    final MainActivity mainActivity;

    RadioButtonFocusListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast assumes this listener is attached only to RadioButtons. A button that is
        // already checked is left alone, so no redundant check change is fired.
        if (hasFocus && !((RadioButton) v).isChecked()) {
            ((RadioButton) v).setChecked(true);
        }
    }
}

/*
 * Makes moving focus onto a type tab in SearchNewActivity also select that tab.
 */
package wd.android.app.ui.activity;

import android.view.View;
import android.widget.RadioButton;

/**
 * SearchNewRadioFocusListener implements OnFocusChangeListener interface to provide callback
 * function of RadioButton.
 */
class SearchNewRadioFocusListener implements View.OnFocusChangeListener {
    final SearchNewActivity searchNewActivity;

    SearchNewRadioFocusListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            // v must be a RadioButton for the cast. The isChecked test skips setChecked when the
            // tab is already selected, so focusing it again fires no change.
            if (!((RadioButton) v).isChecked()) {
                ((RadioButton) v).setChecked(true);
            }
        }
    }

}

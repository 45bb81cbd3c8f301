/*
 * Sets the dialog's register button to one of two color resources as the watched view gains or
 * loses focus. The button that is recolored is the dialog's, not the view passed in.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class RegistDialogFocusColorListener implements View.OnFocusChangeListener {

    final RegistDialog dialog;

    RegistDialogFocusColorListener(RegistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            dialog.registButton.setBackgroundColor(dialog.context.getResources().getColor(2131493073));
        } else {
            dialog.registButton.setBackgroundColor(dialog.context.getResources().getColor(2131493053));
        }
    }
}

/*
 * Passes focus on to the edit text when the watched view gains focus. Losing focus does nothing.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;

class VoteDialog2EditFocusListener implements View.OnFocusChangeListener {

    final VoteDialog2 dialog;

    final EditText editText;

    VoteDialog2EditFocusListener(final VoteDialog2 dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.requestFocus();
        }
    }
}

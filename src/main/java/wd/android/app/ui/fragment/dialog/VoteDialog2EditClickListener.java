/*
 * Turns a click on the attached view into performClick on the edit text, so a tap on the outer
 * view acts like a tap on the field.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;

class VoteDialog2EditClickListener implements View.OnClickListener {

    final VoteDialog2 dialog;

    final EditText editText;

    VoteDialog2EditClickListener(VoteDialog2 dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.performClick();
    }
}

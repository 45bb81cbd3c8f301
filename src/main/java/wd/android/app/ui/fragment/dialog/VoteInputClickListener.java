/*
 * Click handler for the VoteDialog2 answer field: it clears the hint, focuses the field and
 * toggles the soft keyboard.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class VoteInputClickListener implements View.OnClickListener {

    VoteInputClickListener(VoteDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText voteInput = (EditText)v;
        voteInput.setHint("");
        voteInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) voteInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility, so a click while the keyboard is
        // showing hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    final VoteDialog2 dialog;
}

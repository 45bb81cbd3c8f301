/*
 * Focus handler for the VoteDialog2 answer field. Gaining focus moves the dialog's highlight onto
 * the field, clears its hint and toggles the soft keyboard; losing focus puts the prompt hint
 * back.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class VoteInputFocusListener implements View.OnFocusChangeListener {

    VoteInputFocusListener(VoteDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast requires this listener to be attached only to an EditText.
        EditText voteInput = (EditText)v;
        if (hasFocus) {
            if (dialog.focusView != null) {
                dialog.focusView.setFocusView(v);
            }
        }
        if (hasFocus) {
            voteInput.setHint("");
            InputMethodManager imm = (InputMethodManager) voteInput.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            voteInput.setHint("请输入投票内容");
        }
    }

    final VoteDialog2 dialog;
}

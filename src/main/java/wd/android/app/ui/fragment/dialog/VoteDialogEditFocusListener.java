/*
 * Manages the vote text field's hint and keyboard: on focus it clears the hint and toggles the
 * soft keyboard, and on blur it puts back the input prompt.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class VoteDialogEditFocusListener implements View.OnFocusChangeListener {

    final VoteDialog dialog;

    VoteDialogEditFocusListener(VoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The watched view must be an EditText, or the cast throws.
        EditText editText = (EditText) v;

        if (hasFocus) {
            editText.setHint("");
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state instead of forcing it to show.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            editText.setHint("请输入投票内容");
        }
    }
}

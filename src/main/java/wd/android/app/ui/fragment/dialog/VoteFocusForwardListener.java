/*
 * Focus listener for a VoteDialog2 view. When the view gains focus, it moves the dialog's focus
 * highlight onto it if one exists; losing focus is ignored.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class VoteFocusForwardListener implements View.OnFocusChangeListener {

    VoteFocusForwardListener(VoteDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (dialog.focusView != null) {
                dialog.focusView.setFocusView(v);
            }
        }
    }

    final VoteDialog2 dialog;
}

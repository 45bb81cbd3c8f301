/*
 * Updates the matching option's logo as focus moves. A focused option shows the focus drawable
 * whatever its state. On blur the logo goes back to the selected or unselected drawable that the
 * click listener uses for that option's current state.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import wd.android.app.model.VoteItemInfo;

class VoteDialogOptionFocusListener implements View.OnFocusChangeListener {

    final VoteDialog dialog;

    final ImageView logoView;

    VoteDialogOptionFocusListener(final VoteDialog dialog, ImageView logoView) {
        this.dialog = dialog;
        this.logoView = logoView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (dialog.options != null && dialog.options.size() > 0) {

            // The whole list is scanned, but only the option whose logo is this listener's
            // logoView is changed.
            for (int index = 0; index < dialog.options.size(); index++) {
                VoteItemInfo item = dialog.options.get(index);
                if (item != null) {
                    // Both branches set the same drawable on focus; they differ only in which
                    // resource comes back on blur.
                    if (item.getselected() && item.getselectLogo().equals(logoView)) {
                        if (hasFocus) {
                            item.getselectLogo().setBackgroundResource(2130837845);
                        } else {
                            logoView.setBackgroundResource(2130837844);
                        }
                    } else if (item.getselectLogo().equals(logoView)) {
                        if (hasFocus) {
                            item.getselectLogo().setBackgroundResource(2130837845);
                        } else {
                            logoView.setBackgroundResource(2130837843);
                        }
                    }
                }
            }
        }
    }

}

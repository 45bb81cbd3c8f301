/*
 * Focus handler for one VoteDialog2 option. On focus it moves the dialog's highlight onto the
 * option, then restyles the option's logo from its selection state and whether it holds focus.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import wd.android.app.R;
import wd.android.app.model.VoteItemInfo;

class VoteOptionFocusListener implements View.OnFocusChangeListener {

    VoteOptionFocusListener(VoteDialog2 dialog, ImageView logo) {
        this.dialog = dialog;
        this.logo = logo;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (dialog.focusView != null) {
                dialog.focusView.setFocusView(v);
            }
        }
        // The vote item that owns this logo is found by comparing logos. A selected item shows
        // either a focused or a plain selected drawable, depending on focus.
        if (dialog.voteItems != null && dialog.voteItems.size() > 0) {
            for (int i = 0; i < dialog.voteItems.size(); i++) {
                VoteItemInfo voteItem = dialog.voteItems.get(i);
                if (voteItem != null) {
                    if (voteItem.getselected()) {
                        if (voteItem.getselectLogo().equals(logo)) {
                            if (hasFocus) {
                                voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_select_focus);
                            } else {
                                // Here the logo is set through the listener's own field, which is
                                // the same instance the comparison matched.
                                logo.setBackgroundResource(R.drawable.vote_radio_select);
                            }
                        }
                    } else {
                        // An unselected item gets the same drawable whether or not it has focus.
                        if (voteItem.getselectLogo().equals(logo)) {
                            if (hasFocus) {
                                voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_no_select_focus);
                            } else {
                                logo.setBackgroundResource(R.drawable.vote_radio_no_select_focus);
                            }
                        }
                    }
                }
            }
        }
    }

    final VoteDialog2 dialog;
    final ImageView logo;
}

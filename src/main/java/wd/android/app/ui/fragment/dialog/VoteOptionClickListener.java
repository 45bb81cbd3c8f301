/*
 * Click handler for one option of a VoteDialog2 question, identified by its logo image. Type "1"
 * treats the question as single choice and type "2" as multiple choice with a cap; any other type
 * makes clicks do nothing. Selection state lives in the dialog's voteItems, and each item's logo
 * background is switched to match it.
 */
package wd.android.app.ui.fragment.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import wd.android.app.R;
import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;

class VoteOptionClickListener implements View.OnClickListener {

    VoteOptionClickListener(VoteDialog2 dialog, String type, ImageView logo, String maxOptions) {
        this.dialog = dialog;
        this.type = type;
        this.logo = logo;
        this.limit = maxOptions;
    }

    @Override
    public void onClick(View v) {
        //单选，只能选择一个
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            if (dialog.voteItems != null && dialog.voteItems.size() > 0) {
                for (int i = 0; i < dialog.voteItems.size(); i++) {
                    VoteItemInfo voteItem = dialog.voteItems.get(i);
                    if (voteItem != null) {
                        // Logos are compared with equals, which for an ImageView matches only the
                        // same instance. So the clicked option turns selected and every other
                        // selected option is cleared.
                        if (voteItem.getselected() && !voteItem.getselectLogo().equals(logo)) {
                            voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_no_select_focus);
                            voteItem.setselected(false);
                        } else if (voteItem.getselectLogo().equals(logo)) {
                            voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_select);
                            voteItem.setselected(true);
                        }
                    }
                }
            }
            //多选
        } else if (!TextUtils.isEmpty(type) && type.equals("2")) {
            if (dialog.voteItems != null && dialog.voteItems.size() > 0) {
                // The cap comes from the maxOptions string given at construction.
                int limitCount = Utility.getIntFromString(limit);
                int selectCount = 0;
                boolean clickedSelected = false;
                for (int i = 0; i < dialog.voteItems.size(); i++) {
                    VoteItemInfo voteItem = dialog.voteItems.get(i);
                    if (voteItem != null) {
                        // Counts the current selections and notes whether the clicked option is
                        // already one of them, because deselecting must stay allowed at the cap.
                        if (voteItem.getselected()) {
                            selectCount++;
                            if (voteItem.getselectLogo().equals(logo)) {
                                clickedSelected = true;
                            }
                        }
                    }
                }
                // A limit of 0 means no limit
                if (limitCount != 0 && !clickedSelected && (selectCount >= limitCount || limitCount == 0)) {
                    return;
                }
                for (int i = 0; i < dialog.voteItems.size(); i++) {
                    VoteItemInfo voteItem = dialog.voteItems.get(i);
                    if (voteItem != null) {
                        // Flips only the clicked option between selected and unselected.
                        if (voteItem.getselectLogo().equals(logo)) {
                            if (voteItem.getselected()) {
                                voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_no_select_focus);
                                voteItem.setselected(false);
                            } else {
                                voteItem.getselectLogo().setBackgroundResource(R.drawable.vote_radio_select);
                                voteItem.setselected(true);
                            }
                        }
                    }
                }
            }
        }
    }

    final VoteDialog2 dialog;
    final String type;
    final ImageView logo;
    final String limit;
}

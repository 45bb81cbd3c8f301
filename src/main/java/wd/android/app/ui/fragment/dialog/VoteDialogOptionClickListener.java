/*
 * Changes which vote options are selected when one is clicked, finding the option whose
 * select-logo is this listener's ImageView. With type "1", the clicked option becomes selected and
 * every other selected option is cleared, as in single choice. With type "2", the clicked option
 * flips only while fewer options are selected than the limit parsed from count. Any other type
 * does nothing.
 */
package wd.android.app.ui.fragment.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;

class VoteDialogOptionClickListener implements View.OnClickListener {

    final ImageView logoView;

    final String type;

    final String count;

    final VoteDialog dialog;

    VoteDialogOptionClickListener(VoteDialog dialog, String type, ImageView logoView, String count) {
        this.dialog = dialog;
        this.type = type;
        this.logoView = logoView;
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        // In single choice, clicking an option that is already selected keeps it selected, because
        // the second branch sets it to true again.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            if (dialog.options != null && dialog.options.size() > 0) {
                for (int index = 0; index < dialog.options.size(); index++) {
                    VoteItemInfo item = dialog.options.get(index);
                    if (item != null) {
                        // Every non-null item must have a non-null select-logo, since equals is
                        // called on it.
                        if (item.getselected() && !item.getselectLogo().equals(logoView)) {
                            item.getselectLogo().setBackgroundResource(2130837843);
                            item.setselected(false);
                        } else if (item.getselectLogo().equals(logoView)) {
                            item.getselectLogo().setBackgroundResource(2130837844);
                            item.setselected(true);
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(type) && type.equals("2") && dialog.options != null && dialog.options.size() > 0) {
            // The limit also blocks deselection: with a limit of 2 and two options selected, no
            // click changes anything, not even one on a selected option.
            int num = Utility.getIntFromString(count);
            int selectedCount = 0;
            for (int index = 0; index < dialog.options.size(); index++) {
                VoteItemInfo item = dialog.options.get(index);
                if (item != null) {
                    if (item.getselected()) {
                        selectedCount++;
                    }
                }
            }

            // a limit of 0 means any number of options may be chosen
            if (num == 0 || selectedCount < num) {
                for (int index = 0; index < dialog.options.size(); index++) {
                    VoteItemInfo item = dialog.options.get(index);
                    if (item != null) {
                        // Only the option whose logo matches changes, and it flips between the
                        // selected and unselected drawables.
                        if (item.getselectLogo().equals(logoView)) {
                            if (!item.getselected()) {
                                item.getselectLogo().setBackgroundResource(2130837844);
                                item.setselected(true);
                            } else {
                                item.getselectLogo().setBackgroundResource(2130837843);
                                item.setselected(false);
                            }
                        }
                    }
                }
            }
        }
    }
}

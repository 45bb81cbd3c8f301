/*
 * Mirrors the checked state of the button it listens to onto a second CheckBox: when the source
 * turns on, the box is shown and checked, and when it turns off, the box is hidden and unchecked.
 */
package wd.android.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

class FeedBackCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    final FeedBackActivity activity;
    final CheckBox checkBox;

    FeedBackCheckBoxListener(FeedBackActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
        } else {
            // GONE, unlike INVISIBLE, also frees the box's layout space, and unchecking keeps a
            // hidden box from staying selected.
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
    }
}

/*
 * Reacts to the news menu dialog of TimeLineFragment. The collection buttons show a short toast
 * and then update the collected mark. The previous and next buttons move the shared
 * currentPosition by one.
 */
package wd.android.app.ui.fragment;

import android.widget.Toast;

import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2.OnNewsDetailsMenuDialogListener;

class TimeLineMenuDialogListener implements OnNewsDetailsMenuDialogListener {
    final TimeLineFragment fragment;

    TimeLineMenuDialogListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancleCollection() {
        // The toast shows before the collected state changes.
        Toast.makeText(this.fragment.hostContext, this.fragment.getResources().getString(2131296329), Toast.LENGTH_SHORT).show();
        this.fragment.markUncollected();
    }

    @Override
    public void addCollection() {
        Toast.makeText(this.fragment.hostContext, this.fragment.getResources().getString(2131296330), Toast.LENGTH_SHORT).show();
        this.fragment.markCollected();
    }

    @Override
    public void onClickForword() {
        // The pre-decrement stores the new index in the fragment before the move, so from 5 both
        // the field and the call become 4.
        this.fragment.moveToPosition(--this.fragment.currentPosition);
    }

    @Override
    public void onClickNext() {
        // Likewise, 5 becomes 6 in the field before moveToPosition runs with it.
        this.fragment.moveToPosition(++this.fragment.currentPosition);
    }
}

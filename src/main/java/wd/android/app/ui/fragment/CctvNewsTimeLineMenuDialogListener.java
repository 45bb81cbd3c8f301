/*
 * Reacts to the news menu dialog of CctvNewsTimeLineFragment. The collection buttons show a short
 * toast and update the fragment's collected mark. The previous and next buttons move the shared
 * selectedPosition by one.
 */
package wd.android.app.ui.fragment;

import android.widget.Toast;

import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2.OnNewsDetailsMenuDialogListener;

class CctvNewsTimeLineMenuDialogListener implements OnNewsDetailsMenuDialogListener {
    final CctvNewsTimeLineFragment fragment;

    CctvNewsTimeLineMenuDialogListener(CctvNewsTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancleCollection() {
        // The toast shows before the collected state changes.
        Toast.makeText(this.fragment.context, this.fragment.getResources().getString(2131296329), Toast.LENGTH_SHORT).show();
        this.fragment.markUncollected();
    }

    @Override
    public void addCollection() {
        Toast.makeText(this.fragment.context, this.fragment.getResources().getString(2131296330), Toast.LENGTH_SHORT).show();
        this.fragment.markCollected();
    }

    @Override
    public void onClickForword() {
        // The pre-decrement writes the new index back into the fragment before it is passed on, so
        // from 5 both the field and the call become 4.
        this.fragment.onPositionSelected(--this.fragment.selectedPosition);
    }

    @Override
    public void onClickNext() {
        // The pre-increment likewise turns 5 into 6 in both the field and the call.
        this.fragment.onPositionSelected(++this.fragment.selectedPosition);
    }
}

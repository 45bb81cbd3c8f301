/*
 * CommonPopDialog button listener whose positive and negative callbacks both do nothing, so
 * presses are ignored.
 */
package wd.android.app.ui.fragment.dialog;

final class NoOpButtonClickListener implements CommonPopDialog.OnButtonClickListener {

    @Override
    public void onPositive() {
        // Do nothing.
    }

    @Override
    public void onNegative() {
        // Do nothing.
    }

}

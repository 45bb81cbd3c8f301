/*
 * ConfirmUpdataDialog button listener whose positive, negative and finish callbacks all do
 * nothing, so every button press is ignored.
 */
package wd.android.app.ui.fragment.dialog;

final class NoOpConfirmUpdataButtonListener implements ConfirmUpdataDialog.OnButtonClickListener {

    @Override
    public void onPositive() {
        // Do nothing.
    }

    @Override
    public void onNegative() {
        // Do nothing.
    }

    @Override
    public void onFinish() {
        // Do nothing.
    }
}

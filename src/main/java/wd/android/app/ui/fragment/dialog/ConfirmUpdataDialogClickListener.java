/*
 * Routes clicks from the two buttons of a ConfirmUpdataDialog to its button listener, dismissing
 * the dialog before each callback; clicks on other views are ignored.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;

class ConfirmUpdataDialogClickListener implements View.OnClickListener {

    ConfirmUpdataDialogClickListener(ConfirmUpdataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_cancel_upate_btns:
                dialog.dismiss();
                // The cancel button's tag must be a Boolean: true calls onFinish and false calls
                // onNegative, and a null tag would throw when it is unboxed.
                if ((Boolean)view.getTag()) {
                    dialog.buttonListener.onFinish();
                } else {
                    dialog.buttonListener.onNegative();
                }
                break;
            case R.id.confirm_append_upate_btns:
                dialog.dismiss();
                dialog.buttonListener.onPositive();
                break;
            default:
                break;
        }
    }

    final ConfirmUpdataDialog dialog;
}

package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;

/**
 * pay_auth_btn dismisses and then calls onConfirm. cancel_btn only dismisses, and other views are
 * ignored.
 */
class ConfirmDialogClickListener implements View.OnClickListener {

    ConfirmDialogClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_auth_btn:
                dialog.dismiss();
                dialog.confirmListener.onConfirm();
                break;
            case R.id.cancel_btn:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    final ConfirmDialog dialog;
}

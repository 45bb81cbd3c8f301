package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;

/**
 * determine dismisses and then calls onConfirm. cancel only dismisses, and other views are
 * ignored.
 */
class ConfirmDialogClickListener implements View.OnClickListener {

    ConfirmDialogClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.determine:
                dialog.dismiss();
                dialog.confirmListener.onConfirm();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    final ConfirmDialog dialog;
}

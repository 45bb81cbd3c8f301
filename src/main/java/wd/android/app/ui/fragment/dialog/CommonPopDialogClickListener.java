package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;

/**
 * Only the button acts. It dismisses first, then calls onPositive; other ids are ignored.
 */
class CommonPopDialogClickListener implements View.OnClickListener {

    CommonPopDialogClickListener(CommonPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                dialog.dismiss();
                dialog.buttonListener.onPositive();
                break;
            default:
                break;
        }
    }

    final CommonPopDialog dialog;
}

/*
 * Runnable for the dialog's delay handler. It first removes its own pending posts, then finds the
 * scroll view inside the given root view, stores it on the dialog and scrolls it to the top.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.ScrollView;

import wd.android.app.R;
import wd.android.custom.view.ViewPagerScrollView;

class ConfirmUpdataDialogScrollTask implements Runnable {

    ConfirmUpdataDialogScrollTask(ConfirmUpdataDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void run() {
        dialog.delayHandler.getHandler().removeCallbacks(this);
        dialog.scrollView = (ViewPagerScrollView)view.findViewById(R.id.scrollview);
        dialog.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    final ConfirmUpdataDialog dialog;
    final View view;
}

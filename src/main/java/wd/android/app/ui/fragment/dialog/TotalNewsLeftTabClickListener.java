/*
 * Handles a click on a category tab: it closes the dialog, hands the tab's category info to the
 * dialog's listener, and stores the row's tag as the selected index.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.bean.TotalNewsCategoryInfo;

class TotalNewsLeftTabClickListener implements View.OnClickListener {

    final TotalNewsLeftTabDialog dialog;

    final TotalNewsCategoryInfo info;

    final View view;

    TotalNewsLeftTabClickListener(TotalNewsLeftTabDialog dialog, TotalNewsCategoryInfo info, View view) {
        this.dialog = dialog;
        this.info = info;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onNewsLeftTabSelect(info);
            // The index is recorded only when a listener exists, and the row view's tag must be an
            // Integer.
            dialog.selectedIndex = (Integer) view.getTag();
        }
    }
}

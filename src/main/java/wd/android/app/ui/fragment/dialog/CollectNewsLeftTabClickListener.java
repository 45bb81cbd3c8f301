/*
 * Closes the owning dialog when one of its left-tab rows is clicked, then passes that row's record
 * type to the dialog's tab listener and records the row as the dialog's selected index.
 */
package wd.android.app.ui.fragment.dialog;

import android.util.Log;
import android.view.View;

class CollectNewsLeftTabClickListener implements View.OnClickListener {

    final CollectNewsLeftTabDialog dialog;

    final CollectNewsLeftTabDialog.CollectRecordTypeDetail detail;

    final View view;

    CollectNewsLeftTabClickListener(CollectNewsLeftTabDialog dialog, CollectNewsLeftTabDialog.CollectRecordTypeDetail detail, View view) {
        this.dialog = dialog;
        this.detail = detail;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.tabListener != null) {
            dialog.tabListener.onClick(detail.getType());
            // The row view's tag must hold an Integer. The index is stored only when a tab
            // listener is set.
            dialog.selectedIndex = (Integer) view.getTag();
            Log.d("CollectNewsLeftTab", dialog.TAG + "onClick=================");
        }
    }
}

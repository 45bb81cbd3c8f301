/*
 * Does nothing on a click while the dialog's current value is empty. Otherwise it closes the
 * dialog and hands the clicked view, its tag as a SearchMenuType, and that value to the change
 * listener.
 */
package wd.android.app.ui.fragment.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

class SearchRightMenuClickListener implements View.OnClickListener {

    final SearchRightDialog dialog;

    SearchRightMenuClickListener(SearchRightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Log.e("SearchRightMenu", "onClick");
        if (!TextUtils.isEmpty(dialog.currentValue)) {
            dialog.dismiss();
            if (dialog.changeListener != null) {
                // The clicked view's tag must be a SearchMenuType, or the cast throws.
                dialog.changeListener.onClickChange(v, (SearchRightDialog.SearchMenuType) v.getTag(), dialog.currentValue);
            }
        }
    }
}

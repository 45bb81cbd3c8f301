/*
 * A confirm dialog for one browsing-history row. create stores the row index and the target
 * Handler in static fields. Confirm sends message what 0 with that index as arg1 and closes;
 * cancel or Back only closes. Because both fields are static, each create call replaces them for
 * every instance, so the values from the last create are the ones sent.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import wd.android.app.R;
import wd.android.app.tool.Utility;
import wd.android.util.util.UIUtils;

public class MyBrowserHistoryEditDialog extends MyBaseDialog implements
        DialogInterface.OnKeyListener {
    private Button confirmButton, cancelButton;
    /**
     * -1 until create is first called; after that it holds the last index passed in.
     */
    static int selectedIndex = -1;
    /**
     * May be null; confirm then only closes the dialog.
     */
    static Handler handler;
    private LinearLayout contentLayout;

    public static MyBrowserHistoryEditDialog create(Context context,
                                                    int selectedIndex, Handler handler) {
        MyBrowserHistoryEditDialog f = new MyBrowserHistoryEditDialog();
        MyBrowserHistoryEditDialog.selectedIndex = selectedIndex;
        MyBrowserHistoryEditDialog.handler = handler;
        return f;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.fragment_browserhistory_delete_dialog;
    }

    @Override
    public int getTheme() {
        return MYTHEME3;

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the dialog and returns true, so the event is consumed here.
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
        }
        return false;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {

    }

    @Override
    public void setupView(View convertView, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(this);
        confirmButton = (Button) UIUtils.findView(convertView,
                R.id.vote_dialog_btn_confirm);
        cancelButton = (Button) UIUtils.findView(convertView,
                R.id.vote_dialog_btn_cancel);
        contentLayout = (LinearLayout) UIUtils.findView(convertView, R.id.vote_dialog_content_layout);
        // The width is half of Utility.getsW, e.g. 540 px when that gives 1080 px; the height
        // follows the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                Utility.getsW(getActivity()) / 2,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(params);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }

    /** Cancel closes the dialog. */
    static class CancelClickListener implements View.OnClickListener {
        final MyBrowserHistoryEditDialog dialog;

        CancelClickListener(MyBrowserHistoryEditDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /** Confirm hands the selected row (arg1) to the handler given to create, then closes. */
    static class ConfirmClickListener implements View.OnClickListener {
        final MyBrowserHistoryEditDialog dialog;

        ConfirmClickListener(MyBrowserHistoryEditDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (handler != null) {
                // Sends what 0, arg1 the selected index, arg2 0. The static fields are read at
                // click time, so a later create changes what is sent.
                handler.obtainMessage(0, selectedIndex, 0).sendToTarget();
            }
            dialog.dismiss();
        }
    }
}

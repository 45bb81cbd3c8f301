/*
 * Supplies one shared helper that shows a progress dialog, closes a popup and shows short toasts
 * through a single reused Toast.
 */
package cn.ixtato.player.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.Toast;

public class DialogUtil {

    private static DialogUtil mDialogUtils;
    private Toast mToast;

    /**
     * Created on the first call and kept in a static field for every later call.
     */
    public static DialogUtil getInstance() {
        if (mDialogUtils == null) {
            mDialogUtils = new DialogUtil();
        }
        return mDialogUtils;
    }

    public ProgressDialog createProgress(Context ctx, int title) {
        ProgressDialog progress = new ProgressDialog(ctx);
        // title is a string resource id used as the dialog message; the dialog is cancelable and
        // is returned without being shown.
        progress.setMessage(ctx.getResources().getString(title));
        progress.setIndeterminate(false);
        progress.setCancelable(true);
        return progress;
    }

    public void displayPopup(PopupWindow popup) {
        // Dismisses the popup only when it exists and is showing; otherwise nothing happens.
        if (null != popup && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * One Toast is reused, so a new text replaces the current one instead of queueing behind it.
     * The Toast is built with the application context of the first context passed in.
     */
    public void showToast(final Context context, final int resId) {
        if (context != null) {
            if (mToast == null) {
                mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setText(resId);
            mToast.show();
        }
    }

    public void showToast(final Context context, final String resId) {
        // This overload has no null check, so context must be non-null whenever the Toast has not
        // been created yet.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setText(resId);
        mToast.show();
    }
}

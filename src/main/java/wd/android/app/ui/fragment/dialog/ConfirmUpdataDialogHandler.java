/*
 * Message handler tied to a ConfirmUpdataDialog; it reads each message's what code and takes no
 * further action.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class ConfirmUpdataDialogHandler extends MyHandler {

    ConfirmUpdataDialogHandler(ConfirmUpdataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }

    final ConfirmUpdataDialog dialog;
}

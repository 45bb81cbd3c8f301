/*
 * Countdown callback for a DownloadPromptDialog. Each message increments the dialog's counter and
 * re-sends message 1 one second later while the counter is at most 2; past that, it clears pending
 * messages and dismisses the dialog.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Handler;
import android.os.Message;

class DownloadPromptCountdownCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        dialog.counter++;
        if (dialog.counter <= 2) {
            dialog.timerHandler.sendMessageDelayed(dialog.timerHandler.obtainMessage(1), 1000);
        } else {
            dialog.timerHandler.removeMessages(1);
            dialog.dismiss();
        }
        return false;
    }

    DownloadPromptCountdownCallback(DownloadPromptDialog dialog) {
        this.dialog = dialog;
    }

    final DownloadPromptDialog dialog;
}

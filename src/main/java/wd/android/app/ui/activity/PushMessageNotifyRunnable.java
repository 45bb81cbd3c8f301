package wd.android.app.ui.activity;

/**
 * PushMessageNotifyRunnable implements Runnable interface to show the notice dialog of push
 * message.
 */
class PushMessageNotifyRunnable implements Runnable {
    final PushMessageNotifyActiviy pushNotifyActivity;

    PushMessageNotifyRunnable(final PushMessageNotifyActiviy activity) {
        this.pushNotifyActivity = activity;
    }

    /**
     * Pending posts of this runnable are removed before the dialog is shown, so queued runs cannot
     * show it again.
     */
    @Override
    public void run() {
        this.pushNotifyActivity.handler.getHandler().removeCallbacks(this);
        this.pushNotifyActivity.showNoticeDialog(this.pushNotifyActivity.contentLayout);
    }
}

package wd.android.app.ui.activity;

/**
 * Posted 10 s after an image is shown; starts fading it out through the activity's handler.
 */
class ScreenDelayTask implements Runnable {
    final PicScreenActivity activity;

    ScreenDelayTask(PicScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}

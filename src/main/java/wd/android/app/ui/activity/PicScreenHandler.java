package wd.android.app.ui.activity;

import android.os.Message;

import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;

/**
 * Each message dims the image by one step every 100 ms. At zero the next image (wrapping to the
 * first) is shown at full brightness and the next ScreenDelayTask is posted.
 */
class PicScreenHandler extends MyHandler {
    final PicScreenActivity activity;

    PicScreenHandler(PicScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.brightness -= 15;
        if (activity.brightness > 0) {
            activity.screenImage.setImageAlpha(activity.brightness);
            sendEmptyMessageDelayed(0, 100);
            return;
        }
        activity.imageIndex = (activity.imageIndex + 1) % activity.imageIds.size();
        activity.brightness = 255;
        MyManager.getAsyncImageManager().loadImage("", activity.screenImage, activity.imageIds.get(activity.imageIndex));
        activity.screenImage.setImageAlpha(activity.brightness);
        getHandler().postDelayed(new ScreenDelayTask(activity), 10000);
    }
}

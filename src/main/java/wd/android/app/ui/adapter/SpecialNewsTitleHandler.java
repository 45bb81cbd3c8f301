/*
 * Receives the what = 1 message sent by SpecialNewsDrawableTask and sets its Drawable as the
 * background of the loader's title image view. Messages with any other code are ignored.
 */
package wd.android.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Message;

import wd.android.framework.util.MyHandler;

/**
 * 收到消息后把加载好的背景图设置到标题图片上
 */
class SpecialNewsTitleHandler extends MyHandler {
    /**
     * Owner loader, read at message time, so the image view in use then is the one updated.
     */
    final SpecialNewsTitleLoader loader;

    SpecialNewsTitleHandler(SpecialNewsTitleLoader specialNewsTitleLoader) {
        loader = specialNewsTitleLoader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Drawable drawable = (Drawable) msg.obj;
                // Nothing happens if the message carries no drawable or the loader's image view is
                // still null.
                if (drawable != null && loader.imageView != null) {
                    loader.imageView.setBackgroundDrawable(drawable);
                }
                break;
        }
    }
}

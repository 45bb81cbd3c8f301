/*
 * Loads the anim_loading_image drawable and sends it in a what = 1 message to the
 * SpecialNewsTitleLoader's handler. SpecialNewsTitleHandler handles that message by setting the
 * drawable as the title image background.
 */
package wd.android.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Message;

import wd.android.app.R;

/**
 * 加载默认背景图并通过消息交给处理器
 */
class SpecialNewsDrawableTask implements Runnable {
    final SpecialNewsTitleLoader loader;

    SpecialNewsDrawableTask(SpecialNewsTitleLoader specialNewsTitleLoader) {
        loader = specialNewsTitleLoader;
    }

    @Override
    public void run() {
        // Removes any queued copies of this same runnable, so several posts made before it ran do
        // not load the drawable again.
        loader.handler.getHandler().removeCallbacks(this);

        Drawable bgDrawable = loader.context.getResources().getDrawable(
                R.drawable.anim_loading_image);
        Message m = loader.handler.getHandler().obtainMessage();
        // The value 1 matches the only case SpecialNewsTitleHandler handles.
        m.what = 1;
        m.obj = bgDrawable;
        m.sendToTarget();
    }
}

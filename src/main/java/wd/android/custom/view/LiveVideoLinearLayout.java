/*
 * A LinearLayout that lets one optional listener see every key event dispatched to it before
 * normal dispatch runs.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class LiveVideoLinearLayout extends LinearLayout {

    private OnDispatchKeyEventListener mDispatchKeyEventListener;

    public LiveVideoLinearLayout(Context context) {
        super(context);
    }

    public LiveVideoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVideoLinearLayout(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The listener only observes: its method returns nothing, so it cannot consume the event,
        // and the result always comes from the standard dispatch that follows.
        if (null != mDispatchKeyEventListener) {
            mDispatchKeyEventListener.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 设置按下按键监听
     *
     * @param mDispatchKeyEventListener 按键监听
     */
    public void setOnDispatchKeyEventListener(OnDispatchKeyEventListener mDispatchKeyEventListener) {
        // Only one listener is kept; a new call replaces the previous one, and null turns
        // notification off.
        this.mDispatchKeyEventListener = mDispatchKeyEventListener;
    }

    /**
     * 按键事件监听
     */
    public interface OnDispatchKeyEventListener {

        /**
         * 获取事件KeyEvent
         *
         * @param event 事件KeyEvent
         */
        public void dispatchKeyEvent(KeyEvent event);

    }
}

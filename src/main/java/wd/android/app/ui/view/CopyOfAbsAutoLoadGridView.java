/*
 * Throttles up and down D-pad presses on a grid. A press of either key that comes within
 * keyInterval milliseconds of the last accepted press of that same key is consumed before it
 * reaches GridView. Held or rapid presses therefore move the selection at most about twice a
 * second in each direction. Touch-mode reporting is also tied to whether the grid has focus.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.GridView;

public class CopyOfAbsAutoLoadGridView extends GridView {

    private long keyInterval = 500;
    private long lastDownTime;
    private long lastUpTime;

    public CopyOfAbsAutoLoadGridView(Context context) {
        this(context, null);
    }

    public CopyOfAbsAutoLoadGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyOfAbsAutoLoadGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always true, so every down press goes through the throttle.
     */
    private boolean canHandleKey(int key) {
        return true;
    }

    /**
     * Reports touch mode whenever the grid has no focus; only a focused grid reports the real
     * mode.
     */
    public boolean isInTouchMode() {
        return !hasFocus() || super.isInTouchMode();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && canHandleKey(keyCode)) {
            // Example with keyInterval 500: a down press at t=1000 is accepted, one at t=1300 is
            // swallowed and leaves lastDownTime at 1000, and one at t=1600 passes because 600 >=
            // 500.
            if (currentTime - lastDownTime < keyInterval) {
                return true;
            }
            lastDownTime = currentTime;
        }else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (currentTime - lastUpTime < keyInterval) {
                return true;
            }
            lastUpTime = currentTime;
        }
        flag = super.onKeyDown(keyCode, event);
        return flag;
    }
}

/*
 * A ViewPager that offers each key event to an optional listener first. The pager handles the
 * event normally only when there is no listener or the listener returns false; a true result
 * consumes it.
 */
package wd.android.custom.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class SuperViewPager extends ViewPager {
    private OnDispatchKeyEventListener mDispatchKeyEventListener;

    public SuperViewPager(Context context) {
        this(context, null);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (mDispatchKeyEventListener == null || !mDispatchKeyEventListener.dispatchKeyEvent(e)) {
            return super.dispatchKeyEvent(e);
        } else {
            return true;
        }
    }

    public void setOnDispatchKeyEventListener(OnDispatchKeyEventListener listener) {
        mDispatchKeyEventListener = listener;
    }

    /**
     * The interface is package-private, so only classes in this package can supply a listener.
     */
    interface OnDispatchKeyEventListener {
        boolean dispatchKeyEvent(KeyEvent e);
    }
}

/*
 * A FrameLayout that checks focus after each key-down it dispatches. It posts a task that reports
 * the focused child, and whether the layout still holds focus, to the listener. The same task
 * hides the TvFocusView once focus has left the layout.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TvFocusFrameLayout extends FrameLayout {
    /**
     * Bound to the looper of the thread that builds the view, so the check runs later on that
     * thread.
     */
    private Handler mHandler = new Handler();

    TvFocusView mTvFocusView;
    TvFocusFrameLayout.OnChildFocusChangeListener childFocusChangeListener;

    /**
     * Runs after the key event's own handling, so it sees focus where the key moved it; it is
     * posted for every key-down, including repeats.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            Log.d("TvFocusFrameLayout", "hasFocus=" + TvFocusFrameLayout.this.hasFocus());
            if (childFocusChangeListener != null) {
                // getFocusedChild returns null when no child has focus, so the listener can
                // receive null together with false.
                childFocusChangeListener.onChildFocusChange(getFocusedChild(), TvFocusFrameLayout.this.hasFocus());
            }
            if (mTvFocusView != null && !TvFocusFrameLayout.this.hasFocus()) {
                mTvFocusView.setViewGone();
            }
        }
    };

    public TvFocusFrameLayout(Context context) {
        super(context);
    }

    public TvFocusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvFocusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean res = super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Check focus after the key event has been handled
            mHandler.post(run);
        }
        return res;
    }

    public void setOnChildFocusChangeListener(TvFocusFrameLayout.OnChildFocusChangeListener childFocusChangeListener) {
        this.childFocusChangeListener = childFocusChangeListener;
    }

    public void setTvFocusView(TvFocusView view) {
        mTvFocusView = view;
    }

    interface OnChildFocusChangeListener {
        void onChildFocusChange(View child, boolean isFocus);
    }
}

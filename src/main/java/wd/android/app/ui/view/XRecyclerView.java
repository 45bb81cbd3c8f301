/*
 * A RecyclerView that swallows key events while a scroll is under way, and reports its own focus
 * changes and the end of a downward scroll to one listener. The scroll listener set in init
 * records the direction of each scroll step, and the switch to idle reads that flag.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

public class XRecyclerView extends RecyclerView {
    OnFocusChangeListener listener;
    /**
     * Holds the direction of the latest scroll step only; a step with dy of zero or less, such as
     * a purely horizontal one, clears it.
     */
    boolean isScrollingDown = false;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //空闲状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, deltas of 12 then 8 before idle fire onScrollDownIDLE, but a
                    // final delta of -5 does not.
                    if (isScrollingDown && listener != null)
                        listener.onScrollDownIDLE();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isScrollingDown = true;
                } else if (dy <= 0) {
                    isScrollingDown = false;
                }
            }
        });
    }

    private boolean isScrolling(int keyCode, KeyEvent event) {
        int scrollState = getScrollState();
        return scrollState != SCROLL_STATE_IDLE;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /* 如果滚动的话，消耗按键 */
        if (isScrolling(event.getKeyCode(), event)) {
            // Consuming the event keeps keys pressed during a drag or fling from reaching children
            // or moving focus; they are dropped, not queued.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (listener != null)
            listener.onFocusChange(this, gainFocus, direction);
    }

    /**
     * The parameter is the nested interface, so this overloads View's setter rather than replacing
     * it, and each call overwrites the one stored listener.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.listener = listener;
    }

    public interface OnFocusChangeListener {
        void onFocusChange(View view, boolean gainFocus, int direction);

        void onScrollDownIDLE();
    }
}

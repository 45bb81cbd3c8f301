/*
 * A RelativeLayout that makes itself focusable whichever constructor builds it, since the shorter
 * two chain to the three-argument one that calls init; its focus-change override only defers to
 * the parent.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class XRecyclerViewLayout extends RelativeLayout {
    public XRecyclerViewLayout(Context context) {
        this(context, null);
    }

    public XRecyclerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
}

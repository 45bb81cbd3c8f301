/*
 * A GridView that reports touch mode whenever neither it nor a descendant holds focus, so list
 * behaviour tied to touch mode, such as hiding the selector, applies until it gains focus.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LiveVideoGridView extends GridView {


    public LiveVideoGridView(Context context) {
        this(context, null);
    }

    public LiveVideoGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 没有焦点时视为触摸模式
     */
    @Override
    public boolean isInTouchMode() {
        return !hasFocus() || super.isInTouchMode();
    }


}

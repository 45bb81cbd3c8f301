/*
 * A ScrollView that stops intercepting a gesture once its total horizontal travel since the down
 * event exceeds its vertical travel, leaving the move to horizontally scrolling children.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 水平滑动距离大于竖直滑动距离时不拦截触摸事件的ScrollView
 */

public class ViewPagerScrollView extends ScrollView {
    private float xDistance, yDistance, xLast, yLast;

    public ViewPagerScrollView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts its totals at zero.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute steps are summed, so back-and-forth motion still counts as travel.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // E.g. steps (+12,+3) then (-8,+2) give x 20 against y 5, so the move is not
                // intercepted; otherwise the normal ScrollView logic decides.
                if(xDistance > yDistance){
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}

/*
 * A HorizontalScrollView that passes each change of scroll offset to one optional listener.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滑动的HorizontalScrollView
 */
public class MHorizontalScrollView extends HorizontalScrollView {

    // 滑动监听
    private ScrollViewListener scrollViewListener = null;

    public MHorizontalScrollView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    public MHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling is done before the listener receives
        // the new offsets followed by the old ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // Only one listener is kept; a new call replaces it, and null turns notification off.
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * ScrollViewListener监听</br>
     */
    public interface ScrollViewListener {
        /**
         * 滑动监听
         *
         * @param scrollView 滑动控件
         * @param x          当前x轴滚动位置
         * @param y          当前y轴滚动位置
         * @param oldx       原x轴滚动位置
         * @param oldy       原y轴滚动位置
         */
        void onScrollChanged(HorizontalScrollView scrollView, int x, int y,
                             int oldx, int oldy);
    }

}

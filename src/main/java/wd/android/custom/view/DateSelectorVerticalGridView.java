/*
 * A leanback vertical grid that asks its layout manager to lay out extra space beyond the visible
 * area, sized from a dimension resource, and can look up the child view shown for an adapter
 * position.
 */
package wd.android.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.leanback.widget.VerticalGridView;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("NewApi")
public class DateSelectorVerticalGridView extends VerticalGridView {

    public DateSelectorVerticalGridView(Context context) {
        this(context, null);
    }

    public DateSelectorVerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectorVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setExtraLayoutSpace(getResources().getDimensionPixelSize(2131232198));
    }

    public View getChildCurrentPositionView(int position) {
        // Returns null when the item at that position is not currently laid out.
        return getLayoutManager().findViewByPosition(position);
    }

}

/*
 * A ListView that treats itself as being in touch mode while unfocused and, when it regains focus,
 * restores the selected item and that item's offset from the top as they were just before the
 * focus change.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

public class LiveVideoListView extends ListView {

    public LiveVideoListView(Context context) {
        this(context, null);
    }

    public LiveVideoListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 没有焦点时视为触摸模式
     */
    @Override
    public boolean isInTouchMode() {
        return !hasFocus() || super.isInTouchMode();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Read before super runs, because the base focus handling can move the selection and the
        // selected child.
        int selectPosition = getSelectedItemPosition();

        int selectTop = 0;
        if (getSelectedView() != null) {
            selectTop = getSelectedView().getTop();
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // 获得焦点时恢复之前的选中位置
        if (gainFocus) {
            setSelectionFromTop(selectPosition, selectTop);
        }
    }

}

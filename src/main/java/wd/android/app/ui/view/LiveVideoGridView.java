/*
 * GridView that claims touch mode whenever it has no focus and otherwise reports the real mode.
 */
package wd.android.app.ui.view;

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
    
    // 获得焦点时不处于触摸模式
	public boolean isInTouchMode() {
        // hasFocus is true when the grid itself or any of its children holds focus.
        return !hasFocus() || super.isInTouchMode();
    }
      
}

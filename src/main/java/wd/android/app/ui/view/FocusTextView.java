/*
 * TextView that always claims to be focused and ignores focus changes. Any logic that asks
 * isFocused treats it as focused regardless of real focus.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class FocusTextView extends TextView{
	public FocusTextView(Context context) {
		super(context);
	}
	
	public FocusTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FocusTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public boolean isFocused() {
		return true;
	}

	/**
	 * The empty body does not call super, so TextView's own focus-change handling never runs.
	 */
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    }
}

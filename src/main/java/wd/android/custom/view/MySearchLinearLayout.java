/*
 * Linear layout that keeps the default focus handling and only logs its focus events. focusSearch
 * also stores the view it was asked to search from in a private field before delegating.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class MySearchLinearLayout extends LinearLayout {
	
	private View focused;

	public MySearchLinearLayout(Context context) {
		super(context);
	}

	public MySearchLinearLayout(Context context,AttributeSet set) {
		super(context, set);
	}
	
	public MySearchLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Every focus search passing through this container overwrites the stored view with the
	 * caller's focused view.
	 */
	@Override
	public View focusSearch(View focused, int direction) {
		this.focused = focused;
		Log.d("lmf", "focusSearch");
		return super.focusSearch(focused, direction);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		Log.e("lmf", "onFocusChanged = "+gainFocus);
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	public void requestChildFocus(View child, View focused) {
		super.requestChildFocus(child, focused);
		Log.d("lmf", "requestChildFocus");
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		Log.d("lmf", "requestFocus");
		return super.requestFocus(direction, previouslyFocusedRect);
	}

}

/*
 * Animates its own scale to the styled factors on gaining focus, and back to 1 on losing it, over
 * 300 ms. When the styled flag is set, it can also move itself to the front of its parent on each
 * focus change.
 */
package wd.android.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.tallafen.tv.R;

/**
 * 根据值动画，获得焦点自动放大，失去缩小
 * 
 */
public class AutoRelativeLayout extends RelativeLayout {
	private float mScaleX			= 1f;
	private float mScaleY			= 1f;
	private boolean isBringToFront	= false;

	public AutoRelativeLayout(Context context) {
		this(context, null);
	}
	
	public AutoRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Auto_Layout);
		mScaleX = a.getFloat(0, 1f);
		mScaleY = a.getFloat(1, 1f);
		// Index 2 of Auto_Layout; defaults to false, so no reordering happens unless it is set in
		// XML.
		isBringToFront	= a.getBoolean(2, false);
		a.recycle();
	}

	private void animateInfoHeight(boolean hasFocus) {
		// Cancelling lets a rapid focus change reverse from the current scale instead of finishing
		// the old animation.
		ViewCompat.animate(this).cancel();
		float scalex		= hasFocus ? mScaleX : 1f;
		float scaley		= hasFocus ? mScaleY : 1f; 
		
		ViewCompat.animate(this).scaleX(scalex).scaleY(scaley).setDuration(300L).start();
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		// Raising the view before it scales keeps the enlarged view drawn above siblings it now
		// overlaps.
		if (isBringToFront) {
			bringToFront();
		}
		animateInfoHeight(gainFocus);
	}
}

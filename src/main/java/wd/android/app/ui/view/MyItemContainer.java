/*
 * A RelativeLayout that draws a focus drawable 39 pixels larger on each side while it or a
 * descendant has focus. The drawable appears over the background and behind the children. It plays
 * focus-in and focus-out view animations as focus arrives or leaves. Both animations are loaded on
 * first use and then reused.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import wd.android.app.R;

/**
 * 主页的itemcontainer
 */
public class MyItemContainer extends RelativeLayout{
	
	private Drawable focusDrawable;
	private Rect drawingRect;
	private Rect focusBounds;
	private Animation focusOutAnimation;
	private Animation focusInAnimation;

	public MyItemContainer(Context context) {
		super(context);
		init();
	}

	public MyItemContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyItemContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * Cached after the first load, so repeated focus changes reuse the same Animation.
	 */
	private void playFocusOutAnimation() {
		if (focusOutAnimation == null) {
			focusOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.focus_out);
		}
		startAnimation(focusOutAnimation);
	}
	
	private void playFocusInAnimation() {
		if (focusInAnimation == null) {
			focusInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.focus_in);
		}
		startAnimation(focusInAnimation);
	}
	
 	@Override
    public void draw(Canvas canvas)
    {
	    super.draw(canvas);
    }

	protected void init(){
		// A ViewGroup otherwise skips onDraw, and the focus frame would never be drawn.
		this.setWillNotDraw(false);
		drawingRect=new Rect();
		focusBounds=new Rect();
		focusDrawable=this.getResources().getDrawable(R.drawable.home_item_focus_view);
		this.setChildrenDrawingOrderEnabled(true);
	}
	
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		if (this.hasFocus())
		{
			System.out.println("HomeItemContainer focus : true ");
			this.getDrawingRect(drawingRect);
			// getDrawingRect includes the scroll offset, so the enlarged frame follows the visible
			// area.
			focusBounds.set(drawingRect.left - 39, drawingRect.top - 39, drawingRect.right + 39 ,
					drawingRect.bottom + 39 );
			focusDrawable.setBounds(focusBounds);
			canvas.save();
			focusDrawable.draw(canvas);
			canvas.restore();
		}
		super.onDraw(canvas);
	}
	
	@Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (gainFocus)
		{
			// Moves this view last among its parent's children so it draws over its siblings, then
			// asks the root to lay out and redraw so the new order shows.
			this.bringToFront();
			this.getRootView().requestLayout();
			this.getRootView().invalidate();
			playFocusInAnimation();
		} else 
		{
			playFocusOutAnimation();
		}
	}
}

/*
 * SeekBar shown vertically by swapping width and height when measuring and sizing and by rotating
 * the canvas -90 degrees, so progress grows from bottom to top. Touch handling maps the finger's y
 * position to progress itself; inside a scrolling container a drag starts only after moving past
 * the touch slop.
 */
package wd.com.playersdk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {
	private boolean inScrollingContainer = false;
	private float downY;
	private int touchSlop;
	private boolean dragging;
	float progressOffset;
	
	public VerticalSeekBar(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); // 最小滑动距离
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); // 最小滑动距离
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); // 最小滑动距离
	}

	
	private void updateProgressFromTouch(MotionEvent event) {
		float offset = 0.0f;
		// The bottom padding edge maps to 0 and the top edge to max: with height 200, no padding
		// and y 50, scale is (200-50)/200 = 0.75, so progress is progressOffset + 0.75*max;
		// touches past either edge give 0 or max with no offset.
		int height = getHeight();
		int top = getPaddingTop();
		int bottom = getPaddingBottom();
		float scale;
		int heightAfterPadding = height - top - bottom;
		int y = (int) event.getY();
		if (y > height - bottom) {
			scale = 0.0f;
		} else if (y < top) {
			scale = 1.0f;
		} else {
			scale = (float) (heightAfterPadding - y + top)
					/ (float) heightAfterPadding;
			// 偏移量只在有效区域内生效
			offset = progressOffset;
		}

		setProgress((int) (offset + scale * getMax()));

	}


	private void disallowParentIntercept() {
		ViewParent ancestor = getParent();
		if (ancestor != null) {
			// Keeps a scrolling parent from taking over the gesture while the bar is dragged.
			ancestor.requestDisallowInterceptTouchEvent(true);
		}
	}

	
	void startDragging() {
		dragging = true;
	}

	void stopDragging() {
		dragging = false;
	}
	
	public boolean isInScrollingContainer() {
		return inScrollingContainer;
	}

	protected synchronized void onDraw(Canvas c) {
		// Rotating and shifting by the height turns the superclass's horizontal drawing into a
		// vertical one.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Specs go in swapped and the result is swapped back, so the superclass measures a
		// horizontal bar as long as this view is tall.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Here a press only records downY; the move case starts dragging once the finger has
			// moved more than touchSlop.
			if (isInScrollingContainer()) {
				downY = event.getY();
				return true;
			} else {
				setPressed(true);
				invalidate();
				startDragging();
				updateProgressFromTouch(event);
				disallowParentIntercept();
			}
			// The swapped onSizeChanged runs after each event, as in setProgress, so the
			// superclass recomputes its layout for the current size.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				updateProgressFromTouch(event);
			} else {
				final float y = event.getY();
				if (Math.abs(y - downY) > touchSlop) {
					setPressed(true);
					invalidate();
					startDragging();
					updateProgressFromTouch(event);
					disallowParentIntercept();
			}
		}
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				updateProgressFromTouch(event);
				stopDragging();
				setPressed(false);
			}else{
				// A release without a drag counts as a tap, and progress jumps to the release
				// point.
				startDragging();
				updateProgressFromTouch(event);
				stopDragging();
			}
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			invalidate();
			break;
		default:
			break;
	}
		return true;
}

	public void setInScrollingContainer(boolean flag) {
		inScrollingContainer = flag;
	}
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
	
}

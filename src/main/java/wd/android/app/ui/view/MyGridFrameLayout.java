/*
 * Wraps a MyGridLayout in an inflated horizontal scroll container and adds it at a fixed size,
 * centred horizontally with a top margin. initGridLayout stores three callbacks and then asks the
 * grid to build itself. It hands the grid this frame's own creator and item-key forwarders, both
 * built with this frame as argument. dispatchKeyEvent passes D-pad up to the stored key listener
 * when no focusable item lies above the focused one. It sends the centre key through normal
 * dispatch and returns false in all other cases. positionHighlight sizes a highlight view over an
 * item and moves it there, correcting for the container's scroll offset.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import wd.android.util.util.MyLog;
import wd.android.util.util.UIUtils;
import wd.android.app.R;

public class MyGridFrameLayout extends FrameLayout {
	// 容器的宽度和高度
	public static int GRID_LAYOUT_CONTAINER_WIDTH = 1118;
	/**
	 * Read once per frame in initViews to size the scroll container, so changing these static
	 * values affects only frames built afterwards.
	 */
	public static int GRID_LAYOUT_CONTAINER_HEIGHT = 380;
	
	/**
	 * Gap in pixels between this frame's top edge and the scroll container.
	 */
	private static int topMargin = 50;
	
	private HorizontalScrollView scrollContainer ;
	private FocusFinder focusFinder = FocusFinder.getInstance();
	private MyGridLayout gridLayout;

	/**
	 * These start as MyGridLayout's empty implementations until initGridLayout replaces them.
	 * keyEventListener receives D-pad up presses that find no item above.
	 */
	MyGridLayout.CreaterListener createrListener = new MyGridLayout.MyGridLayoutCreaterSimple();
	MyGridLayout.ItemOnKeyEventListener itemKeyEventListener = new MyGridLayout.ItemOnKeyEventSimple();
	private MyGridLayout.OnKeyEventListener keyEventListener = new MyGridLayout.MyGridLayoutOnKeyEvent();
	
	// item事件响应
	public MyGridLayout.CreaterListener myGridLayoutCreater = new MyGridFrameLayoutCreater(this);
	/**
	 * Both are built with this frame as argument, and it is these, not the listeners passed to
	 * initGridLayout, that are handed to the grid.
	 */
	private MyGridLayout.ItemOnKeyEventListener itemKeyListener = new ItemKeyEventForwarder(this);

	public MyGridFrameLayout(Context context) {
		super(context);
		initViews(context);
	}

	public MyGridFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public MyGridFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		// Inflated with no parent, so its layout params come only from the addView call below.
		scrollContainer = (HorizontalScrollView) LayoutInflater.from(context).inflate(R.layout.view_my_grid_frame_layout, null);
		scrollContainer.setSmoothScrollingEnabled(true);
		// The inflated layout must contain the grid under this id, because getItem,
		// dispatchKeyEvent and initGridLayout all use it.
		gridLayout = (MyGridLayout) UIUtils.findView(scrollContainer, R.id.grid_layout);
		FrameLayout.LayoutParams params = 
				new FrameLayout.LayoutParams(GRID_LAYOUT_CONTAINER_WIDTH, GRID_LAYOUT_CONTAINER_HEIGHT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.setMargins(0, topMargin, 0, 0);
		addView(scrollContainer, params);
	}
	
	
	/** 片子高亮的填充 **/
	private static int highlightPadding = 34;
	/**
	 * Grows the highlight by highlightPadding on every side and moves it by translation. The
	 * offset is the item's position in its parent, plus the offset of child 0 (the container added
	 * first), minus the padding and the current scroll. Example: x=400, container left 0, scrollX
	 * 200 gives translationX 400+0-34-200=166.
	 */
	final void positionHighlight(View view, View highlight) {
		highlight.setLayoutParams(new FrameLayout.LayoutParams(0,0));
		highlight.setBackgroundResource(R.drawable.item_highlight);
		
		float newX = view.getX();
		float newY = view.getY();
		int newWidth = view.getWidth();
		int newHeight = view.getHeight();
		int scrollX = scrollContainer.getScrollX();
		int scrollY = scrollContainer.getScrollY();
		
		highlight.setLayoutParams(new FrameLayout.LayoutParams(newWidth+2*highlightPadding, newHeight+2*highlightPadding));
		highlight.setTranslationX(newX + getChildAt(0).getLeft() - highlightPadding - scrollX);
		highlight.setTranslationY(getChildAt(0).getTop() + newY - highlightPadding - scrollY);
	}
	

	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		int keyAction = event.getAction();
		MyLog.i("===dispatchKeyEvent==keyAction===" + keyAction);
		MyLog.i("===dispatchKeyEvent==keyCode===" + keyCode);

		// 向上键
		if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			if (keyAction == KeyEvent.ACTION_DOWN) {
				// Searches only inside the grid, starting from its focused child; null means
				// nothing focusable lies above.
				View nextFoucus = focusFinder.findNextFocus(gridLayout, gridLayout.getFocusedChild(), FOCUS_UP);
				MyLog.i("===nextFoucus===" + nextFoucus);
				if (nextFoucus == null) {
					// The event is consumed after the listener runs, so focus does not leave the
					// grid by the default route.
					keyEventListener.nextFocus(event);
					return true;
				}
			}
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			return super.dispatchKeyEvent(event);
		}
		return false;
	}

	
	public View getItem(int index) {
		return gridLayout.getItem(index);
	}
	
	/**
	 * The three listeners must be set before generateGridLayout runs.
	 */
	public void initGridLayout(MyGridLayout.CreaterListener creater,MyGridLayout.ItemOnKeyEventListener itemKeyEventListener,MyGridLayout.OnKeyEventListener keyEventListener){
		this.createrListener = creater;
		this.itemKeyEventListener = itemKeyEventListener;
		this.keyEventListener = keyEventListener;
		gridLayout.generateGridLayout(myGridLayoutCreater, itemKeyListener);
	}
}

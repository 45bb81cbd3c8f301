/*
 * ViewPager whose paging can be frozen with setIsProhibitLeftAndRightKey(true). While frozen,
 * key-down events skip ViewPager's own handling, and left and right presses go only to the
 * pluggable key listener. setCurrentItem and scrollTo calls are also dropped while frozen. Key-up
 * events always reach both the listener and ViewPager. The listener starts as a do-nothing
 * instance and cannot be set back to null.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 自定义ViewPager，屏蔽掉左右按键
 * 
 *
 */
public class CustomViewPager extends ViewPager{

	private boolean prohibitLeftRightKey = false;
	private CustomViewPager.simpleMyViewPaperKeyListener simpleKeyListener = new CustomViewPager.simpleMyViewPaperKeyListener();
	
	public CustomViewPager(Context context) {
		this(context, null);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFocusable();
	}
	
	/**
	 * Made focusable so the pager can receive D-pad key events.
	 */
	private void initFocusable(){
		setFocusable(true);
	}
	
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus,direction,previouslyFocusedRect);
	}
	
	/**
	 * While frozen this returns false for every key, so the event is reported as unhandled; left
	 * and right presses are only passed on to the listener.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		if(!prohibitLeftRightKey){
			isHandled = super.onKeyDown(keyCode,event);
		}else{
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if(simpleKeyListener != null){
					simpleKeyListener.onKeyDown(keyCode, event);
				}
				break;

			default:
				break;
			}
		}
		return isHandled;
	}
	
	/**
	 * Forwards every key, not only left and right, whatever the flag's value.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(simpleKeyListener != null){
			simpleKeyListener.onKeyUp(keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Both overloads do nothing while frozen, so the current page cannot be changed from code.
	 */
	public void setCurrentItem(int item){
		if(!prohibitLeftRightKey){
			super.setCurrentItem(item);
		}
	}
	
	public void setCurrentItem(int item, boolean smoothScroll){
		if(!prohibitLeftRightKey){
			super.setCurrentItem(item, smoothScroll);
		}
	}
	
	/**
	 * Any scrollTo call, whether it comes from outside or from ViewPager's own code, is ignored
	 * while frozen, which keeps the scroll offset where it was.
	 */
	public void scrollTo(int x, int y){
		if(!prohibitLeftRightKey){
			super.scrollTo(x, y);
		}
	}
	
	public void setIsProhibitLeftAndRightKey(boolean p){
		prohibitLeftRightKey = p;
	}
	
	/**
	 * A null listener is ignored, so the previous one stays in place.
	 */
	public void setSimpleKeyListener(CustomViewPager.simpleMyViewPaperKeyListener listener){
		if(listener != null){
			simpleKeyListener = listener;
		}
	}

	public interface myViewPaperKeyListener{
		void onKeyDown(int keyCode, KeyEvent event);
		void onKeyUp(int keyCode, KeyEvent event);
	}

	/**
	 * Do-nothing default; subclass it and override only the callbacks you need.
	 */
	public static class simpleMyViewPaperKeyListener implements myViewPaperKeyListener
	{
		public void onKeyDown(int keyCode, KeyEvent event){

		}

		public void onKeyUp(int keyCode, KeyEvent event){

		}
	}
}

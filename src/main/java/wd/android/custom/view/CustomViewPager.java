/*
 * Wraps ViewPager with a switch that freezes paging. While setIsProhibitLeftAndRightKey(true) is
 * on, key presses skip the pager's own handling, and DPAD left and right presses go to a
 * replaceable key listener instead. setCurrentItem and scrollTo calls are ignored in that state,
 * so the page stays put. Key releases always reach both the listener and the pager.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Rect;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class CustomViewPager extends ViewPager {
	/**
	 * Defaults to false, which gives normal ViewPager key and paging behaviour.
	 */
	private boolean isProhibitLeftAndRightKey = false; //是否禁止左右键作用到该viewpaper,为ture，表示可监听流浪左右键
	/**
	 * Starts as a no-op listener, and setSimpleKeyListener ignores null, so this field is never
	 * null.
	 */
	private simpleMyViewPaperKeyListener mSimpleKeyListener = new simpleMyViewPaperKeyListener();
	public CustomViewPager(Context context) {
		this(context, null);
	}
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView(){
		// Makes the pager itself focusable so that it receives key events.
		setFocusable(true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isSelfKeyListener = false;
		// While paging is prohibited this returns false, so the press keeps travelling to parent
		// handlers.
		if(!isProhibitLeftAndRightKey){
			isSelfKeyListener =  super.onKeyDown(keyCode, event);
		}else{
			if((keyCode== KeyEvent.KEYCODE_DPAD_LEFT || keyCode== KeyEvent.KEYCODE_DPAD_RIGHT)
					 && mSimpleKeyListener!=null ){
				mSimpleKeyListener.onKeyDown(keyCode, event);
			}
		}
		return isSelfKeyListener;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(mSimpleKeyListener!=null){
			mSimpleKeyListener.onKeyUp(keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void setCurrentItem(int item) {
		if(!isProhibitLeftAndRightKey){
			   super.setCurrentItem(item);
		}
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if(!isProhibitLeftAndRightKey){
			   super.setCurrentItem(item,smoothScroll);
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		// Blocking scrollTo as well stops scroll offset changes made through it, not only page
		// changes made through setCurrentItem.
		if(!isProhibitLeftAndRightKey){
			super.scrollTo(x, y);
		}
			
	}
	
	public void setIsProhibitLeftAndRightKey(boolean isProhibitLeftAndRightKey) {
		this.isProhibitLeftAndRightKey = isProhibitLeftAndRightKey;
	}
	
	/**
	 * Accepts only the no-op class or its subclasses, so reacting to keys means overriding its two
	 * methods.
	 */
	public void setSimpleKeyListener(simpleMyViewPaperKeyListener mSimpleKeyListener) {
		if(mSimpleKeyListener!=null)
			this.mSimpleKeyListener = mSimpleKeyListener;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
	
	/**
	 * 自定义的ViewPaper中需要监听的Key响应接口
	 * 
	 */
	public interface myViewPaperKeyListener {
		void onKeyDown(int keyCode, KeyEvent event);
	    void onKeyUp(int keyCode, KeyEvent event);
	}

	public static class simpleMyViewPaperKeyListener implements myViewPaperKeyListener {

		@Override
		public void onKeyDown(int keyCode, KeyEvent event) {
		}

		@Override
		public void onKeyUp(int keyCode, KeyEvent event) {
		}

	}
	
}

package wd.android.app.ui.view;

import android.view.KeyEvent;

/**
 * Does nothing. Extend it and pass the subclass to setSimpleKeyListener.
 */
public class CustomViewPager$simpleMyViewPaperKeyListener implements CustomViewPager$myViewPaperKeyListener
{
	public void onKeyDown(int keyCode, KeyEvent event){
		
	}
	
	public void onKeyUp(int keyCode, KeyEvent event){
		
	}
}

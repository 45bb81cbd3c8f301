package wd.android.app.ui.view;

import android.view.KeyEvent;

/**
 * Key callbacks from CustomViewPager. onKeyDown arrives only for left and right while keys are
 * prohibited.
 */
public interface CustomViewPager$myViewPaperKeyListener{
	void onKeyDown(int keyCode, KeyEvent event);
	void onKeyUp(int keyCode, KeyEvent event);
}

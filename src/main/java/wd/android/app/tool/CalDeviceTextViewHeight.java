/*
 * Reports a view's height through a listener. getMaxHeighPerPage stores the listener and hooks a
 * ViewHeightPreDrawListener, holding this object, onto the view's pre-draw pass.
 * simpleGetViewHeightListener is a no-op base, so callers override only getViewHeight.
 */
package wd.android.app.tool;

import android.view.View;

public class CalDeviceTextViewHeight {
	
	View view;
	simpleGetViewHeightListener listener;
	boolean pending;
	
	public CalDeviceTextViewHeight(View view){
		this.view=view;
	}
	
	public void getMaxHeighPerPage(simpleGetViewHeightListener listener){
		// With a null view, nothing is registered and the listener is not stored.
		if(this.view!=null){
			this.listener = listener;
			this.view.getViewTreeObserver().addOnPreDrawListener(new ViewHeightPreDrawListener(this));
		}
	}
	
	public void setSimpleGetViewHeightListener(simpleGetViewHeightListener listener){
		// A null argument is ignored and the previous listener is kept.
		if(listener != null){
			this.listener = listener;
		}
	}

	public interface getViewHeightListener {

		public void getViewHeight(int height);
		
	}

	public static class simpleGetViewHeightListener implements getViewHeightListener{

		public simpleGetViewHeightListener(){
			
		}
		
		@Override
		public void getViewHeight(int height) {
			
		}

	}
}

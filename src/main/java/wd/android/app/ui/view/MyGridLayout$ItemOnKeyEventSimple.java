package wd.android.app.ui.view;

import android.view.View;

/**
 * Default used until a listener is supplied. Every callback does nothing, so focus and clicks have
 * no effect.
 */
public class MyGridLayout$ItemOnKeyEventSimple implements MyGridLayout$ItemOnKeyEventListener {

		@Override
		public void updateGridItemView(View item, View swim, int index) {
			
		}

		@Override
		public void updateSwimItemView(View item, View swim, int index,
				boolean haveFocus) {
			
		}

		@Override
		public void onGridItemFocus(View item, boolean hasFocus) {
			
		}

		@Override
		public void onGridItemClick(View item, int index) {
			
		}

	
	}

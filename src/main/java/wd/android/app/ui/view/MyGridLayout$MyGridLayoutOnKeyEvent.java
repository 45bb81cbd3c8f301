package wd.android.app.ui.view;

import android.view.KeyEvent;

/**
 * Default for the frame layout: an up key with no item above is consumed and nothing else happens.
 */
public class MyGridLayout$MyGridLayoutOnKeyEvent implements MyGridLayout$OnKeyEventListener {

		@Override
		public void nextFocus(KeyEvent event) {

		}

	}

package wd.android.app.ui.view;

import android.view.KeyEvent;

/**
 * Called on an up-key press when the grid has no focusable item above the focused one.
 */
public interface MyGridLayout$OnKeyEventListener {
		public void nextFocus(KeyEvent event);
	}

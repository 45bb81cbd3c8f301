package wd.android.app.ui.inteface;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key event on an item of a list adapter, by position. Returns true when handled.
 */
public interface OnItemOnKeyListener {

	boolean OnItemOnKey(View view, int keyCode, KeyEvent event, int position);
}

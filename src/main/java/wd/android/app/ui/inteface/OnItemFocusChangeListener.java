package wd.android.app.ui.inteface;

/**
 * Focus change of an item of a list adapter, by position.
 */
public interface OnItemFocusChangeListener {

	void onItemFocusChange(int position, boolean hasFocus);
}

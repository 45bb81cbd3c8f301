package wd.android.app.ui.fragment.dialog;

/**
 * Stored as the collect button's tag. ADD means the next click collects, and CANCEL means it
 * removes.
 */
public enum NewsDetailsMenuDialog$CollectionType2 {
	ADD, CANCEL
}

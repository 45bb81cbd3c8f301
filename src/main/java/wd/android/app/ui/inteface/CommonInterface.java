package wd.android.app.ui.inteface;

/**
 * Handle of the hosting screen that the older news, history and settings fragments keep.
 */
public interface CommonInterface {
}

/*
 * Declares a single method with no arguments, no return value and no callback.
 */
package wd.android.app.model.interfaces;

public interface ILiveVideoLeftOptionDialogModel {
	public void getHuiKanUrl();
}

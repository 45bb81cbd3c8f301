package wd.android.app.ui.fragment.dialog;

/**
 * Callbacks for adding and cancelling a collection.
 */
public interface WatchTvSettingDialog$WatchTvSettingDialogListener
{

	public abstract void addCollection();

	public abstract void cancleCollection();
}

package wd.android.app.ui.fragment.dialog;

/**
 * addCollection and cancleCollection are called after the database has changed.
 */
public interface NewsDetailsMenuDialog$NewsCollectionDialogListener2 {

	public void addCollection();

	public void cancleCollection();
	
	public void setNextPage();
	
	public void setPrePage();

}

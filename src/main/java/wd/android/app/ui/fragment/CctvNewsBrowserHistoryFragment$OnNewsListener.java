package wd.android.app.ui.fragment;

/**
 * Called from onStart with the current state and from showEmptyText with false.
 */
public interface CctvNewsBrowserHistoryFragment$OnNewsListener
{
	/**
	 * 通知是否有数据
	 */
	public void OnNewsStart(boolean hasData);

}

package wd.android.app.ui.fragment;

/**
 * Set through setOnCheckListener; the fragment holds at most one.
 */
public interface CctvNewsAddMoreChannelFragment$OnCheckListener
{
	public void addCheck();
	
	public void deleteCheck();
}

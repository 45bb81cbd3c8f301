package wd.android.app.ui.adapter;

/**
 * Callbacks from the serial dialog adapter, each given an item position.
 */
public interface CctvNewsDialogTVSerialAdapter$DialogTVSerialAdapterListener
{
    public void OnItemChangeListener(int position);
    public void OnLostFocusAllItemView(int position);
}

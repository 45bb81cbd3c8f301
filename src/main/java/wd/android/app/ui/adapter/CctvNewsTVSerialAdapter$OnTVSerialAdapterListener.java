package wd.android.app.ui.adapter;

/**
 * Set through setAdapterListener; both callbacks take an adapter position.
 */
public interface CctvNewsTVSerialAdapter$OnTVSerialAdapterListener {
    void OnLostFocusAllItemView(int position);

    void OnItemPositionChange(int position);
}

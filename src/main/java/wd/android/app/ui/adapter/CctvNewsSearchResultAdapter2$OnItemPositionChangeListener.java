package wd.android.app.ui.adapter;

/**
 * Set with setOnItemPositionChangeListener; receives an adapter position.
 */
public interface CctvNewsSearchResultAdapter2$OnItemPositionChangeListener {
    void OnItemPositionChange(int position);
}

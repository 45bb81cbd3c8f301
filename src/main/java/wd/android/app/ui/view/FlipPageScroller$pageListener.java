package wd.android.app.ui.view;

/**
 * Gets the 1-based page, page count, pageLog and whether splitting finished.
 */
public interface FlipPageScroller$pageListener {
    public void getPageInfo(int i, int j, String s, boolean flag);
}

package wd.android.app.ui.view;

/**
 * No-op default; the scroller starts with one and ignores null replacements.
 */
public class FlipPageScroller$simplePageListener implements
        FlipPageScroller$pageListener {

    @Override
    public void getPageInfo(int index, int count, String log, boolean isParseAllPageComplete) {

    }

}

package wd.android.app.ui.view;

import java.util.List;

import wd.android.app.model.QualaLiaHtmlModule;

/**
 * No-op default so the scroller always has a listener to call.
 */
public class FlipPageScroller$simpleGetHtmlPListListener implements
        FlipPageScroller$getHtmlPListListener {

    @Override
    public void getPElementList(List<QualaLiaHtmlModule> list) {

    }

}

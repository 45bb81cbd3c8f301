package wd.android.app.ui.view;

import java.util.List;

import wd.android.app.model.QualaLiaHtmlModule;

/**
 * Receives the full paragraph list, cover modules included, before splitting starts.
 */
public interface FlipPageScroller$getHtmlPListListener {
    public void getPElementList(List<QualaLiaHtmlModule> list);
}

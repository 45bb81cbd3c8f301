/*
 * Handles a click on a special-topic tab by storing the clicked tab's index on the shared loader,
 * calling closeTab, and then asking the loader's listener for that topic's forum content.
 */
package wd.android.app.ui.adapter;

import android.view.View;

import wd.android.app.bean.SpecialTopicListInfo;

class SpecialTopicTabClickListener implements View.OnClickListener{


    final SpecialNewsTabLoader loader;
    final SpecialTopicListInfo topicInfo;

    SpecialTopicTabClickListener(SpecialNewsTabLoader loader, SpecialTopicListInfo topicInfo) {
        this.loader = loader;
        this.topicInfo = topicInfo;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold an Integer position, because the cast unboxes it and a null tag
        // throws.
        loader.selectedIndex = (int) v.getTag();
        loader.closeTab();
        String url = topicInfo.getForumUrl();
        String title = topicInfo.getForumName();
        // The forum URL and name come from the topic given at construction, not from the clicked
        // view.
        loader.listener.getTabContentData(url, title,false);
    }
}

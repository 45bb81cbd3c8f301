/*
 * Click handler for a news grid item. It first logs a tracking event with the news title and the
 * current category's title. It then lets the grid helper open the item, and otherwise opens the
 * news detail page.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.app.ui.utils.StartPageUtils;

class TabNewsItemClickListener implements View.OnClickListener {
    final TabNewsFragment.NewsAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    TabNewsItemClickListener(TabNewsFragment.NewsAdapterListener outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onClick(View v) {
        // The cast expects every item in this grid to be a BaseNewsInfo; any other type throws
        // ClassCastException here before anything opens.
        TrackerHelper.trackEventNews(((BaseNewsInfo)holder.getItem()).getNewsTitle(), owner.fragment.currentCategory.getTitle(), owner.fragment.hostContext);
        // When the helper reports that it started a page itself, the detail page is not opened as
        // well.
        if (!GridViewNewsHelper.itemClickStart(owner.fragment.hostContext, holder)) {
            int newsPosition = holder.getLayoutPosition();
            // The detail page receives the whole list plus the clicked position, so it can page
            // through the grid's items.
            StartPageUtils.startNewsDetailsPage(owner.fragment.hostContext, newsPosition, owner.fragment.arrayAdapter.unmodifiableList());
        }
    }
}

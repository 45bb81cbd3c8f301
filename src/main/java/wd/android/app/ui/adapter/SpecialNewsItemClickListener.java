/*
 * Handles a special-news grid click by first offering it to GridViewNewsHelper. Only when the
 * helper returns false does the listener track the item and open the news detail page at its
 * position.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.app.ui.utils.StartPageUtils;

class SpecialNewsItemClickListener implements View.OnClickListener {
    final SpecialNewsContentLoader.GridItemListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SpecialNewsItemClickListener(SpecialNewsContentLoader.GridItemListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!GridViewNewsHelper.itemClickStart(this.outer.loader.context, holder)) {
            // The layout position indexes loader.newsList, so the grid order must match that list.
            // The event pairs the item title with the page title view's text.
            int position = holder.getLayoutPosition();
            TrackerHelper.trackEventSpecialNews(this.outer.loader.newsList.get(position).getItemTitle(), this.outer.loader.titleView
                    .getText().toString(), this.outer.loader.context);
            StartPageUtils.startNewsDetailsPage(this.outer.loader.context, position, this.outer.loader.newsList);
        }
    }
}

/*
 * Handles a click on a cell of the new-result grid. GridViewNewsHelper.itemClickStart gets the
 * first chance to handle the item. Only if it returns false does the news details page open at the
 * clicked position within the fragment's newsList. The item title is tracked on both paths.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.util.Log;
import android.view.View;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.app.ui.utils.StartPageUtils;

class SearchNewResultClickListener implements View.OnClickListener {

    final SearchNewResultFragment.NewResultAdapterListener outer;

    final ItemBridgeAdapter.ViewHolder holder;

    SearchNewResultClickListener(SearchNewResultFragment.NewResultAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The item is read before the branch because the tracking call below needs its title
        // whichever path runs.
        SearchNewsInfo info = (SearchNewsInfo)this.holder.getItem();
        if (!GridViewNewsHelper.itemClickStart(this.outer.fragment.context, this.holder)) {
            int position = this.holder.getLayoutPosition();
            // The layout position is passed together with newsList, so that list has to match the
            // grid's order for the right article to open.
            StartPageUtils.startNewsDetailsPage(this.outer.fragment.context, position, this.outer.fragment.newsList);
        }

        Log.d("xmq", "SearchNewResultFragemt click");
        TrackerHelper.trackEventSearchPage(info.getItemTitle(), "", this.outer.fragment.context);
    }
}

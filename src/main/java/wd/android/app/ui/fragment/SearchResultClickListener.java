package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.app.ui.utils.StartPageUtils;

class SearchResultClickListener implements View.OnClickListener {

    /**
     * Adapter-level listener whose fragment supplies the context, newsList and tracking target for
     * the click.
     */
    final SearchResultFragment.ResultAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchResultClickListener(SearchResultFragment.ResultAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs only when itemClickStart returns false, so items that helper handles
        // produce no tracking event here.
        SearchNewsInfo info = (SearchNewsInfo)this.holder.getItem();
        if (!GridViewNewsHelper.itemClickStart(this.outer.fragment.context, this.holder)) {
            TrackerHelper.trackEventSearchPage(info.getItemTitle(), "", this.outer.fragment.context);
            int position = this.holder.getLayoutPosition();
            // The layout position is paired with newsList, so that list must follow the grid's
            // order.
            StartPageUtils.startNewsDetailsPage(this.outer.fragment.context, position, this.outer.fragment.newsList);
        }
    }
}

/*
 * Handles a click on one cell of the Lanmu search grid. It reads the WatchTVColumn bound to the
 * cell's view holder and opens either the live player or that column's detail page, recording a
 * search-page tracking event on either path. The fragment's context, reached through the outer
 * adapter listener, is used both to navigate and to track.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.util.Log;
import android.view.View;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;

class SearchLanmuClickListener implements View.OnClickListener {

    final SearchLanmuFragment.LanmuAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchLanmuClickListener(SearchLanmuFragment.LanmuAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WatchTVColumn column = (WatchTVColumn)this.holder.getItem();
        // A holder with no bound item is ignored, so nothing opens and nothing is tracked.
        if (column != null) {
            // A positive resource id selects the live path. For example, resId 3 opens the live
            // player with PlayVideoInfoHelper.getLive() and does not use the column's own data. A
            // resId of 0 or below opens the column detail page instead.
            if (column.getResId() > 0) {
                Log.d("xmq", "SearchNlanmuFragemt 直播 click");
                TrackerHelper.trackEventSearchPage("直播", "", this.outer.fragment.context);
                StartPageUtils.openLiveVideoActivity(this.outer.fragment.context, PlayVideoInfoHelper.getLive());
            } else {
                Log.d("xmq", "SearchNlanmuFragemt 栏目 click");
                StartPageUtils.openWatchTVChannelDetial(this.outer.fragment.context, column);
                // Here the column name is the tracking label, while the live path uses a fixed
                // label.
                TrackerHelper.trackEventSearchPage(column.getColumnName(), "", this.outer.fragment.context);
            }
        }

    }
}

/*
 * Handles clicks in the video result grid. itemClickStart gets the item first, and if it returns
 * false the details page opens at the clicked position within the fragment's videoList. A
 * search-result tracking event with the item title is sent on both paths.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.util.Log;
import android.view.View;

import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.app.ui.utils.StartPageUtils;

class SearchVideoClickListener implements View.OnClickListener {

    final SearchVideoFragment.VideoAdapterListener outer;
    final ItemBridgeAdapter.ViewHolder holder;

    SearchVideoClickListener(SearchVideoFragment.VideoAdapterListener outer, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Log.d("xmq", "======trackEventSearchResult 视频结果=======");
        // The item is read before the branch because its title is tracked at the end regardless of
        // which path runs.
        SearchVedioDetailInfo info = (SearchVedioDetailInfo)this.holder.getItem();
        if (!GridViewNewsHelper.itemClickStart(this.outer.fragment.context, this.holder)) {
            Log.d("xmq", "======trackEventSearchResult 视频结果=======");
            int position = this.holder.getLayoutPosition();
            // videoList is indexed by layout position, so it has to stay in the grid's order.
            StartPageUtils.startNewsDetailsPage(this.outer.fragment.context, position, this.outer.fragment.videoList);
        }

        TrackerHelper.trackEventSearchResult(info.getItemTitle(), "", this.outer.fragment.context);
    }
}

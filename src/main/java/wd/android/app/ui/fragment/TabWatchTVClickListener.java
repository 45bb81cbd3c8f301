/*
 * Click handler for a watch-TV grid item. A column with a positive resource id opens live
 * playback, and any other column opens its channel detail page. Both paths log a tracking event.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.view.View;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;

class TabWatchTVClickListener implements android.view.View.OnClickListener {
    final TabWatchTVFragment.GridAdapterListener owner;
    final ItemBridgeAdapter.ViewHolder holder;

    TabWatchTVClickListener(TabWatchTVFragment.GridAdapterListener outer, ItemBridgeAdapter.ViewHolder viewholder) {
        owner = outer;
        holder = viewholder;
    }

    @Override
    public void onClick(View view) {
        WatchTVColumn watchtvcolumn = (WatchTVColumn) holder.getItem();
        // A null item ignores the click entirely.
        if (watchtvcolumn != null)
            if (watchtvcolumn.getResId() > 0) {
                TrackerHelper.trackEventWatchTVLanMU("\u76F4\u64AD", "", owner.fragment.context);
                // Tracking runs before the page opens here, but after it in the other branch.
                StartPageUtils.openLiveVideoActivity(owner.fragment.context, PlayVideoInfoHelper.getLive());
            } else {
                StartPageUtils.openWatchTVChannelDetial(owner.fragment.context, watchtvcolumn);
                TrackerHelper.trackEventWatchTVLanMU(watchtvcolumn.getColumnName(), "", owner.fragment.context);
            }
    }
}

/*
 * Handles a click on one cell of the booked-channel grid by reading the WatchTVColumn bound to the
 * leanback view holder. It then either notifies the fragment's book listener or opens that
 * column's detail page and sends a tracking event. All shared state is reached through
 * owner.fragment.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder;
import android.view.View;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.utils.StartPageUtils;

class CctvNewsMyChannelBookClickListener implements View.OnClickListener {
    final CctvNewsMyChannelBookFragment.ColumnAdapterListener owner;
    final ViewHolder holder;

    CctvNewsMyChannelBookClickListener(CctvNewsMyChannelBookFragment.ColumnAdapterListener owner, ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WatchTVColumn column = (WatchTVColumn)this.holder.getItem();
        // items with a resource id are the "add more" entry
        if(column.getResId() > 0) {
            // The add-more entry only notifies bookListener. With no listener set, the click
            // does nothing.
            if(this.owner.fragment.bookListener != null) {
                this.owner.fragment.bookListener.notifyChannelListAddmore();
            }
        } else {
            StartPageUtils.openWatchTVChannelDetial(this.owner.fragment.context, column);
            // Tracking runs after the detail page is requested. It uses the column name as the
            // label and an empty second argument.
            TrackerHelper.trackEventWatchTVLanMU(column.getColumnName(), "", this.owner.fragment.context);
        }

    }
}

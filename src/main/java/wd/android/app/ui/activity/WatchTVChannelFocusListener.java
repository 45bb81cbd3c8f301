/*
 * Focus listener for a channel grid item. While the item is focused, its title runs as a marquee.
 * The header view's background and icon switch between two fixed sets of resource ids on focus
 * gain and loss.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.util.util.UIUtils;

class WatchTVChannelFocusListener implements View.OnFocusChangeListener {

    final ItemBridgeAdapter.ViewHolder holder;
    final WatchTVChannelDetialActivity.ChannelAdapterListener outer;

    WatchTVChannelFocusListener(WatchTVChannelDetialActivity.ChannelAdapterListener anonymousClass, ItemBridgeAdapter.ViewHolder holder) {
        this.outer = anonymousClass;
        this.holder = holder;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The title is looked up in the holder's item view on each call, so it follows whatever
        // item the holder is currently bound to.
        TextView title = (TextView) UIUtils.findView(holder.getViewHolder().view, R.id.tv_channel_title);

        TvVideoInfo data = (TvVideoInfo) holder.getItem();
        // 轮播
        if (hasFocus) {
            // A repeat limit of -1 keeps the marquee scrolling indefinitely, and the title must
            // also be selected for it to move.
            title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            title.setSelected(true);
            title.setMarqueeRepeatLimit(-1);
            outer.activity.headerView.setBackgroundResource(2131492869);
            outer.activity.headerIcon.setBackgroundResource(2131492869);
            outer.activity.headerIcon.setImageResource(2130837858);
        } else {
            // On focus loss the title reverts to end ellipsis and the header returns to its
            // unfocused resources.
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setSelected(false);
            outer.activity.headerView.setBackgroundResource(2130837510);
            outer.activity.headerIcon.setBackgroundResource(2130837504);
            outer.activity.headerIcon.setImageResource(2130837508);
        }
    }
}

/*
 * Holds the icon, check box and title views of one channel grid item. The views are found once, in
 * the constructor, from the item's view.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

class ChannelItemHolder {
    // 图标
    ImageView iconView;
    // 标题
    TextView titleView;
    // 点击选中
    CheckBox checkBox;

    // ViewHolder绑定
    public ChannelItemHolder(View view) {
        // All three ids must exist in the inflated item layout for these casts and lookups to
        // yield the views.
        iconView = (ImageView) UIUtils.findView(view, R.id.book_channel_gridview_item_image);
        checkBox = (CheckBox) UIUtils.findView(view, R.id.book_channel_gridview_item_check);
        titleView = (TextView) UIUtils.findView(view, R.id.book_channel_gridview_item_tv);
    }
}

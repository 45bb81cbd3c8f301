package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * Icon and name of one cell of the subscribed-channel grid.
 */
class ChannelViewHolder2 {
    final QualaLiaChannelBookListAdapter adapter;
    ImageView image;
    TextView name;

    ChannelViewHolder2(QualaLiaChannelBookListAdapter adapter, View view) {
        this.adapter = adapter;
        image = (ImageView) UIUtils.findView(view, R.id.iv_book_channel_item_icon);
        name = (TextView) UIUtils.findView(view, R.id.tv_book_channel_item_title);
    }
}

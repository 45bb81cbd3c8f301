/*
 * Finds and keeps the icon and title views of an image-and-text item. It looks them up once, by
 * the iconView and titleView ids.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * 图文控件
 */
class ImageTextHolder {
    // 图标
    ImageView iconView;
    // 标题
    TextView titleView;

    // ViewHolder绑定
    public ImageTextHolder(View v) {
        iconView = (ImageView) UIUtils.findView(v, R.id.iconView);
        titleView = (TextView) UIUtils.findView(v, R.id.titleView);
    }
}

/*
 * Caches the child views of one news list row, so an adapter can rebind a recycled row without
 * searching the view tree again. TimeLineNewListAdapter creates one per inflated row and keeps it
 * as that row's tag.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

class NewsItemHolder {
    public LinearLayout rootLayout;
    public ImageView imageView;// 图片
    public TextView titleView;
    public TextView dateView;
    public TextView sourceView;
    public View focusView;

    public NewsItemHolder(View convertView) {
        rootLayout = (LinearLayout) UIUtils.findView(convertView, R.id.root_layout);
        // Naming the root as its own right neighbour keeps RIGHT key presses on this row.
        rootLayout.setNextFocusRightId(R.id.root_layout);

        imageView = (ImageView) convertView.findViewById(R.id.img);
        // The title, date and source views are found by raw numeric ids rather than R.id
        // constants.
        titleView = (TextView) UIUtils.findView(convertView, 2131624495);
        dateView = (TextView) UIUtils.findView(convertView, 2131624328);
        sourceView = (TextView) UIUtils.findView(convertView, 2131624327);
        focusView = UIUtils.findView(convertView, R.id.item_focus);
    }

}

package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Child views of one time-line list row (layout 2130903190), looked up once when the row is
 * inflated. The ids are those of the time-line row of QualaLiaTimeLineNewListLoader.
 */
class TimeLineItemHolder2 {
    public ImageView newsImage;
    public TextView timeTitle;
    public TextView nameTitle;
    public TextView newsTitle;

    TimeLineItemHolder2(View itemView) {
        newsImage = (ImageView) itemView.findViewById(2131362392);
        timeTitle = (TextView) UIUtils.findView(itemView, 2131362390);
        nameTitle = (TextView) UIUtils.findView(itemView, 2131362391);
        newsTitle = (TextView) UIUtils.findView(itemView, 2131362394);
    }
}

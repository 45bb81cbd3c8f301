package wd.android.app.ui.adapter;

import android.view.View;

/**
 * Row holder of QualaLiaTimeLineNewListLoader3, which inflates the same row layout as
 * QualaLiaTimeLineNewListLoader2.
 */
class TimeLineItemHolder3 extends TimeLineItemHolder2 {

    TimeLineItemHolder3(View itemView) {
        super(itemView);
    }
}

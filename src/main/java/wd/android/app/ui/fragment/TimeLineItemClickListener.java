/*
 * Opens the picture viewer of TimeLineFragment when any list row is clicked. The clicked position
 * is not passed, so openPicCheck works from the fragment's own state.
 */
package wd.android.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class TimeLineItemClickListener implements AdapterView.OnItemClickListener {
    final TimeLineFragment fragment;

    TimeLineItemClickListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.openPicCheck();
    }
}
